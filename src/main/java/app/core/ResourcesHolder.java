/*
 * Holds one Resources instance; a null argument fails at construction with NullPointerException.
 */
package app.core;

import android.content.res.Resources;

import java.util.Objects;

public class ResourcesHolder implements ResourceSource
{
	public final Resources resources;

	public ResourcesHolder(Resources resources)
	{
		Objects.requireNonNull(resources);
		this.resources = resources;
	}
}
