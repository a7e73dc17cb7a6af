/*
 * Handles a click by flipping the owner's date selector between year view and day view.
 */
package app.core;

import android.view.View;

public class ViewModeToggleListener implements View.OnClickListener
{
	public final DatePickerCalendar owner;

	public ViewModeToggleListener(final DatePickerCalendar owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(final View view)
	{
		if (owner.currentSelector == DatePickerCalendar.SelectorMode.YEAR)
		{
			owner.setSelector(DatePickerCalendar.SelectorMode.DAY);
			return;
		}
		// Any other selector mode is left unchanged by the click.
		if (owner.currentSelector == DatePickerCalendar.SelectorMode.DAY)
		{
			owner.setSelector(DatePickerCalendar.SelectorMode.YEAR);
		}
	}
}
