/*
 * Reads the day, year and range styling of a Material date picker calendar from the theme in one
 * pass. The calendar style attribute is resolved from the context, and its MaterialCalendar
 * attributes are read. Each style resource id becomes a CalendarItemStyle, and the range fill
 * color becomes the default color of a Paint. The TypedArray is recycled only after every value
 * has been read.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

import com.google.android.material.datepicker.MaterialCalendar;

public final class CalendarStyles {
    public final CalendarItemStyle dayInvalidStyle;
    public final CalendarItemStyle daySelectedStyle;
    public final CalendarItemStyle dayStyle;
    public final CalendarItemStyle dayTodayStyle;
    public final Paint rangePaint;
    public final CalendarItemStyle yearSelectedStyle;
    public final CalendarItemStyle yearStyle;
    public final CalendarItemStyle yearTodayStyle;

    public CalendarStyles(Context context) {
        // Resolves the calendar style theme attribute through AttributeResolver and reads the
        // MaterialCalendar attributes from the resource it points to.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(AttributeResolver.resolve(AttrIds.materialCalendarStyle, context, MaterialCalendar.class.getCanonicalName()).data, StyleableIds.MaterialCalendar);
        // A missing attribute yields resource id 0, which is passed to CalendarItemStyle.create
        // unchanged.
        this.dayStyle = CalendarItemStyle.create(context, obtainStyledAttributes.getResourceId(StyleableIds.MaterialCalendar_dayStyle, 0));
        this.dayInvalidStyle = CalendarItemStyle.create(context, obtainStyledAttributes.getResourceId(StyleableIds.MaterialCalendar_dayInvalidStyle, 0));
        this.daySelectedStyle = CalendarItemStyle.create(context, obtainStyledAttributes.getResourceId(StyleableIds.MaterialCalendar_daySelectedStyle, 0));
        this.dayTodayStyle = CalendarItemStyle.create(context, obtainStyledAttributes.getResourceId(StyleableIds.MaterialCalendar_dayTodayStyle, 0));
        // Read before recycling. Only its default color is used below, so any per-state colors in
        // the list are dropped.
        ColorStateList resolve = ColorStateResolver.resolve(context, obtainStyledAttributes, StyleableIds.MaterialCalendar_rangeFillColor);
        this.yearStyle = CalendarItemStyle.create(context, obtainStyledAttributes.getResourceId(StyleableIds.MaterialCalendar_yearStyle, 0));
        this.yearSelectedStyle = CalendarItemStyle.create(context, obtainStyledAttributes.getResourceId(StyleableIds.MaterialCalendar_yearSelectedStyle, 0));
        this.yearTodayStyle = CalendarItemStyle.create(context, obtainStyledAttributes.getResourceId(StyleableIds.MaterialCalendar_yearTodayStyle, 0));
        Paint paint = new Paint();
        this.rangePaint = paint;
        paint.setColor(resolve.getDefaultColor());
        // Recycling has to stay last, because a TypedArray must not be read after it is recycled.
        obtainStyledAttributes.recycle();
    }
}
