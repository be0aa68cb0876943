package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * hands the item events of the weekday checkboxes to the dialog.
 */
public class TypeChangeListener
   implements ItemListener
{
   private final DeltaSettingDialog dialog;

   public TypeChangeListener(DeltaSettingDialog dialog)
   {
      this.dialog = dialog;
   }


   public void itemStateChanged(ItemEvent e)
   {
      dialog.onTypeChanged(e);
   }
}
