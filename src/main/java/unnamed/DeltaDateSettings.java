package unnamed;

import java.util.Arrays;

/**
 * the backup type key of each month, "" for a month with no type set, and the day on which the
 * monthly variation runs.
 */
public class DeltaDateSettings
{
   /**
    * slot 0 is January, slot 11 December.
    */
   private final String[] monthTypes = new String[12];

   /**
    * 1 to 31 a day of the month, 32 the last day, 0 the ordinal weekday; 1 until set, as the dialog
    * starts.
    */
   private int dayOfMonth = 1;

   /**
    * First, Second, Third, Fourth or Last.
    */
   private String weekOrdinal = "";

   /**
    * Sunday to Saturday, Weekday or Weekend.
    */
   private String weekday = "";

   public DeltaDateSettings()
   {
      Arrays.fill(monthTypes, "");
   }


   public void setMonthType(int month, String type)
   {
      monthTypes[month] = type;
   }


   public String getMonthType(int month)
   {
      return monthTypes[month];
   }


   public void setDayOfMonth(int dayOfMonth)
   {
      this.dayOfMonth = dayOfMonth;
   }


   public int getDayOfMonth()
   {
      return dayOfMonth;
   }


   public void setWeekOrdinal(String weekOrdinal)
   {
      this.weekOrdinal = weekOrdinal;
   }


   public String getWeekOrdinal()
   {
      return weekOrdinal;
   }


   public void setWeekday(String weekday)
   {
      this.weekday = weekday;
   }


   public String getWeekday()
   {
      return weekday;
   }
}
