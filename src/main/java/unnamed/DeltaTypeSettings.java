package unnamed;

import java.util.Arrays;

/**
 * the backup type key (F, D or I) of each weekday, "" for a day with no type set.
 */
public class DeltaTypeSettings
{
   /**
    * slot 0 is Sunday, slot 6 Saturday.
    */
   private final String[] types = new String[7];

   public DeltaTypeSettings()
   {
      Arrays.fill(types, "");
   }


   public void setType(int day, String type)
   {
      types[day] = type;
   }


   public String getType(int day)
   {
      return types[day];
   }
}
