/*
 * Wraps a controller so a refresh can be posted as a Runnable; each run calls refresh once.
 */
package app.core;

public class RefreshRunnable implements Runnable
{
	public final RefreshController target;

	public RefreshRunnable(final RefreshController target)
	{
		this.target = target;
	}

	@Override
	public void run()
	{
		target.refresh();
	}
}
