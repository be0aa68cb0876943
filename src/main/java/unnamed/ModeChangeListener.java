package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * hands the item events of the date mode radio buttons to the dialog.
 */
public class ModeChangeListener
   implements ItemListener
{
   private final DeltaSettingDialog dialog;

   public ModeChangeListener(DeltaSettingDialog dialog)
   {
      this.dialog = dialog;
   }


   public void itemStateChanged(ItemEvent e)
   {
      dialog.onModeChanged(e);
   }
}
