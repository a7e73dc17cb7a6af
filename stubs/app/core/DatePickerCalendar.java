// Stand-in for Material's date-picker calendar: the selector it shows (day or year).
package app.core;

public class DatePickerCalendar {
    public SelectorMode currentSelector = SelectorMode.DAY;

    public void setSelector(SelectorMode selector) {
        currentSelector = selector;
    }

    public enum SelectorMode {
        DAY,
        YEAR
    }
}
