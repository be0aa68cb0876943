package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * hands the item events of the month checkboxes to the dialog.
 */
public class MonthChangeListener
   implements ItemListener
{
   private final DeltaSettingDialog dialog;

   public MonthChangeListener(DeltaSettingDialog dialog)
   {
      this.dialog = dialog;
   }


   public void itemStateChanged(ItemEvent e)
   {
      dialog.onMonthChanged(e);
   }
}
