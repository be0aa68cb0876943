import java.io.File;

import javax.swing.SwingUtilities;

import unnamed.DeltaDateSettings;
import unnamed.DeltaSettingDialog;
import unnamed.DeltaSettingsOwner;
import unnamed.DeltaTypeSettings;
import unnamed.pz;

/**
 * prints the icon of each file name given, then opens the delta settings dialog and prints what
 * OK saved.
 */
public class Example
{
   public static void main(String[] args) throws Exception
   {
      for (String name : args)
      {
         System.out.println(name + ": " + pz.getIconForFile(new File(name)));
      }

      DeltaSettingsOwner owner = new DeltaSettingsOwner();
      // the dialog is modal, so setVisible returns once OK or Cancel closed it
      SwingUtilities.invokeAndWait(() -> new DeltaSettingDialog(null, owner).setVisible(true));

      DeltaTypeSettings types = owner.getDeltaTypeSettings();
      DeltaDateSettings dates = owner.getDeltaDateSettings();
      if (types == null || dates == null)
      {
         System.out.println("nothing saved");
      }
      else
      {
         for (int day = 0; day < 7; day++)
         {
            System.out.println("day " + day + ": " + types.getType(day));
         }
         for (int month = 0; month < 12; month++)
         {
            System.out.println("month " + month + ": " + dates.getMonthType(month));
         }
         if (dates.getDayOfMonth() > 0)
         {
            System.out.println("day of month: " + dates.getDayOfMonth());
         }
         else
         {
            System.out.println("weekday: " + dates.getWeekOrdinal() + " " + dates.getWeekday());
         }
      }
      System.exit(0);
   }
}
