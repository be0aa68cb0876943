/*
 * tests DeltaSettingDialog by reading and driving its package-visible fields. Each test builds the
 * dialog inside onEdt on the event dispatch thread, seeds a DeltaSettingsOwner with stored
 * settings or leaves it empty, and drives the checkboxes, radios and combos with doClick,
 * setSelectedIndex or setModel. OK and Cancel are found by their text and clicked, which disposes
 * the dialog. Saved results are read from the owner after onEdt returns, since invokeAndWait waits
 * for the body to finish first.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.lang.reflect.InvocationTargetException;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.Test;

public class DeltaSettingDialogTest
{
   /**
    * like Runnable, but run may throw checked exceptions, so test bodies can call code that
    * declares Exception.
    */
   private interface Body
   {
      void run() throws Exception;
   }

   /**
    * runs the body on the event dispatch thread and rethrows what it throws.
    */
   private static void onEdt(Body body) throws Throwable
   {
      // invokeAndWait wraps anything that escapes the body in InvocationTargetException;
      // unwrapping the cause lets a failed assertion reach JUnit as the AssertionError itself.
      try
      {
         SwingUtilities.invokeAndWait(() ->
         {
            try
            {
               body.run();
            }
            catch (Exception e)
            {
               // Runnable.run cannot throw checked exceptions, so they are wrapped here; an
               // AssertionError is an Error, not an Exception, so it skips this catch and passes
               // through unwrapped.
               throw new RuntimeException(e);
            }
         });
      }
      catch (InvocationTargetException e)
      {
         throw e.getCause();
      }
   }

   /**
    * finds the button with the given text inside the component.
    */
   private static JButton button(Component component, String text)
   {
      // depth-first search over the component tree that returns the first button with matching
      // text in child order, or null when none matches.
      if (component instanceof JButton && text.equals(((JButton)component).getText()))
      {
         return (JButton)component;
      }
      if (component instanceof Container)
      {
         for (Component child : ((Container)component).getComponents())
         {
            JButton found = button(child, text);
            if (found != null)
            {
               return found;
            }
         }
      }
      return null;
   }

   private static void clickOk(DeltaSettingDialog dialog)
   {
      // BaseSettingsDialog labels its buttons from the same UIManager OptionPane key, so this
      // lookup matches whatever text the look and feel supplies.
      button(dialog, UIManager.getString("OptionPane.okButtonText")).doClick();
   }

   private static String key(JComboBox combo)
   {
      // the combo's selected item must be a LabelOption, or the cast throws ClassCastException.
      return ((LabelOption)combo.getSelectedItem()).getKey();
   }

   private static DeltaSettingsOwner owner(DeltaTypeSettings types, DeltaDateSettings dates)
   {
      DeltaSettingsOwner owner = new DeltaSettingsOwner();
      // either argument may be null, as when a test seeds only the date settings.
      owner.setDeltaTypeSettings(types);
      owner.setDeltaDateSettings(dates);
      return owner;
   }

   @Test
   public void openShowsStoredDaysMonthsAndDayOfMonth() throws Throwable
   {
      DeltaTypeSettings types = new DeltaTypeSettings();
      types.setType(1, "D");
      types.setType(6, "I");
      DeltaDateSettings dates = new DeltaDateSettings();
      dates.setMonthType(2, "I");
      // 32 stands for the last day; the assertion below expects the day combo to hold a
      // NumberedOption with number 32.
      dates.setDayOfMonth(32);
      onEdt(() ->
      {
         DeltaSettingDialog dialog = new DeltaSettingDialog(null, owner(types, dates));
         assertTrue(dialog.isModal());
         assertTrue(dialog.mondayCheck.isSelected() && dialog.mondayLabel.isEnabled() && dialog.mondayCombo.isEnabled());
         assertEquals("D", key(dialog.mondayCombo));
         assertEquals("I", key(dialog.saturdayCombo));
         assertFalse(dialog.sundayCheck.isSelected() || dialog.sundayLabel.isEnabled() || dialog.sundayCombo.isEnabled());
         assertTrue(dialog.marCheck.isSelected() && dialog.marLabel.isEnabled() && dialog.marCombo.isEnabled());
         assertEquals("I", key(dialog.marCombo));
         assertFalse(dialog.janCheck.isSelected() || dialog.janLabel.isEnabled() || dialog.janCombo.isEnabled());
         assertTrue(dialog.dateRadio.isSelected() && dialog.dayCombo.isEnabled());
         assertEquals(32, ((NumberedOption)dialog.dayCombo.getSelectedItem()).getNumber());
         assertFalse(dialog.ordinalCombo.isEnabled() || dialog.weekdayCombo.isEnabled());
      });
   }

   @Test
   public void openShowsStoredOrdinalWeekday() throws Throwable
   {
      DeltaDateSettings dates = new DeltaDateSettings();
      dates.setMonthType(11, "F");
      // 0 selects the ordinal weekday mode, so the ordinal and weekday combos must be enabled and
      // the day combo disabled.
      dates.setDayOfMonth(0);
      dates.setWeekOrdinal("Last");
      dates.setWeekday("Weekend");
      onEdt(() ->
      {
         // a null DeltaTypeSettings is passed, so the dialog must open with only date settings
         // present.
         DeltaSettingDialog dialog = new DeltaSettingDialog(null, owner(null, dates));
         assertTrue(dialog.weekdayRadio.isSelected());
         assertEquals("Last", key(dialog.ordinalCombo));
         assertEquals("Weekend", key(dialog.weekdayCombo));
         assertTrue(dialog.ordinalCombo.isEnabled() && dialog.weekdayCombo.isEnabled());
         assertFalse(dialog.dayCombo.isEnabled() || dialog.dateLabel.isEnabled());
      });
   }

   @Test
   public void monthsStoredWithoutDayOpenOnFirstDayAndOkSavesIt() throws Throwable
   {
      // the day of month is left at its default of 1, so the date radio must be on and OK must
      // save 1.
      DeltaDateSettings dates = new DeltaDateSettings();
      dates.setMonthType(0, "F");
      DeltaSettingsOwner owner = owner(null, dates);
      onEdt(() ->
      {
         DeltaSettingDialog dialog = new DeltaSettingDialog(null, owner);
         assertTrue(dialog.dateRadio.isSelected() && dialog.dayCombo.isEnabled());
         clickOk(dialog);
      });
      // read after onEdt returns, once OK has run saveSettings on the event thread.
      assertEquals(1, owner.getDeltaDateSettings().getDayOfMonth());
   }

   @Test
   public void openWithoutCheckedMonthKeepsDateSectionDisabled() throws Throwable
   {
      // every month type stays "", so although the stored mode is the weekday one, the assertions
      // expect the date radio selected and every date control disabled.
      DeltaDateSettings dates = new DeltaDateSettings();
      dates.setDayOfMonth(0);
      dates.setWeekOrdinal("First");
      dates.setWeekday("Monday");
      onEdt(() ->
      {
         DeltaSettingDialog dialog = new DeltaSettingDialog(null, owner(new DeltaTypeSettings(), dates));
         assertTrue(dialog.dateRadio.isSelected());
         assertFalse(dialog.dateRadio.isEnabled() || dialog.weekdayRadio.isEnabled() || dialog.dayCombo.isEnabled()
            || dialog.ordinalCombo.isEnabled() || dialog.weekdayCombo.isEnabled());
      });
   }

   @Test
   public void checkingWeekdayTogglesItsRow() throws Throwable
   {
      // an empty owner, so every row starts unchecked; each click on a weekday checkbox flips only
      // that row's label and combo.
      onEdt(() ->
      {
         DeltaSettingDialog dialog = new DeltaSettingDialog(null, new DeltaSettingsOwner());
         dialog.thursdayCheck.doClick();
         assertTrue(dialog.thursdayLabel.isEnabled() && dialog.thursdayCombo.isEnabled());
         assertFalse(dialog.fridayCombo.isEnabled());
         dialog.thursdayCheck.doClick();
         assertFalse(dialog.thursdayLabel.isEnabled() || dialog.thursdayCombo.isEnabled());
      });
   }

   @Test
   public void checkedMonthsEnableDateSectionAndRadiosSwapRows() throws Throwable
   {
      onEdt(() ->
      {
         // two months are checked so that unchecking January leaves July still enabling the date
         // section, and unchecking July then disables it.
         DeltaSettingDialog dialog = new DeltaSettingDialog(null, new DeltaSettingsOwner());
         dialog.janCheck.doClick();
         dialog.julCheck.doClick();
         assertTrue(dialog.julLabel.isEnabled() && dialog.julCombo.isEnabled());
         assertTrue(dialog.dateRadio.isEnabled() && dialog.dayCombo.isEnabled());
         assertFalse(dialog.ordinalCombo.isEnabled());

         // the radios swap which row is enabled: weekday mode enables the ordinal and weekday
         // combos and disables the day combo and its label.
         dialog.weekdayRadio.doClick();
         assertTrue(dialog.ordinalCombo.isEnabled() && dialog.weekdayCombo.isEnabled());
         assertFalse(dialog.dayCombo.isEnabled() || dialog.dateLabel.isEnabled());
         dialog.dateRadio.doClick();
         assertTrue(dialog.dayCombo.isEnabled());
         assertFalse(dialog.ordinalCombo.isEnabled());

         dialog.janCheck.doClick();
         assertTrue(dialog.dateRadio.isEnabled());
         // no month is checked any more, so both radios and all date combos must be disabled.
         dialog.julCheck.doClick();
         assertFalse(dialog.julCombo.isEnabled());
         assertFalse(dialog.dateRadio.isEnabled() || dialog.weekdayRadio.isEnabled() || dialog.dayCombo.isEnabled());
      });
   }

   @Test
   public void okSavesCheckedDaysMonthsAndDayOfMonth() throws Throwable
   {
      DeltaSettingsOwner owner = new DeltaSettingsOwner();
      onEdt(() ->
      {
         DeltaSettingDialog dialog = new DeltaSettingDialog(null, owner);
         dialog.tuesdayCheck.doClick();
         // the assertions below fix the meaning of these indexes: weekday-combo index 2 saves I,
         // month-combo index 1 saves D, and day-combo index 14 saves day 15.
         dialog.tuesdayCombo.setSelectedIndex(2);
         dialog.augCheck.doClick();
         dialog.augCombo.setSelectedIndex(1);
         dialog.dayCombo.setSelectedIndex(14);
         clickOk(dialog);
         assertFalse(dialog.isDisplayable());
      });
      // only Tuesday (slot 2) and August (slot 7) were checked, so every other slot must be saved
      // as "".
      for (int day = 0; day < 7; day++)
      {
         assertEquals(day == 2 ? "I" : "", owner.getDeltaTypeSettings().getType(day));
      }
      for (int month = 0; month < 12; month++)
      {
         assertEquals(month == 7 ? "D" : "", owner.getDeltaDateSettings().getMonthType(month));
      }
      assertEquals(15, owner.getDeltaDateSettings().getDayOfMonth());
   }

   @Test
   public void okInWeekdayModeSavesKeysThatReopeningRestores() throws Throwable
   {
      DeltaSettingsOwner owner = new DeltaSettingsOwner();
      onEdt(() ->
      {
         DeltaSettingDialog dialog = new DeltaSettingDialog(null, owner);
         dialog.mayCheck.doClick();
         // the models are replaced by LabelOptions whose labels differ from their keys, to show
         // that OK saves the key and not the shown label.
         dialog.weekdayRadio.doClick();
         // labels as another language would show them
         dialog.ordinalCombo.setModel(new DefaultComboBoxModel<>(new LabelOption[] {new LabelOption("Fourth", "Vierter")}));
         dialog.weekdayCombo.setModel(new DefaultComboBoxModel<>(new LabelOption[] {new LabelOption("Friday", "Freitag")}));
         clickOk(dialog);
      });
      DeltaDateSettings dates = owner.getDeltaDateSettings();
      // 0 marks the ordinal weekday mode in the saved DeltaDateSettings.
      assertEquals(0, dates.getDayOfMonth());
      assertEquals("Fourth", dates.getWeekOrdinal());
      assertEquals("Friday", dates.getWeekday());
      onEdt(() ->
      {
         // a new dialog on the same owner must restore the weekday mode and find each combo entry
         // by key.
         DeltaSettingDialog reopened = new DeltaSettingDialog(null, owner);
         assertTrue(reopened.weekdayRadio.isSelected());
         assertEquals("Fourth", key(reopened.ordinalCombo));
         assertEquals("Friday", key(reopened.weekdayCombo));
      });
   }

   @Test
   public void cancelSavesNothing() throws Throwable
   {
      DeltaSettingsOwner owner = new DeltaSettingsOwner();
      onEdt(() ->
      {
         // the checkboxes are clicked before Cancel, so a save would leave non-null settings;
         // Cancel only disposes, and saveSettings runs only from OK.
         DeltaSettingDialog dialog = new DeltaSettingDialog(null, owner);
         dialog.sundayCheck.doClick();
         dialog.janCheck.doClick();
         button(dialog, UIManager.getString("OptionPane.cancelButtonText")).doClick();
         assertFalse(dialog.isDisplayable());
      });
      assertNull(owner.getDeltaTypeSettings());
      assertNull(owner.getDeltaDateSettings());
   }

   @Test
   public void dialogWithoutOwnerBuildsAndOkSavesNothing() throws Throwable
   {
      onEdt(() ->
      {
         // the no-argument constructor gives the dialog no owner, yet it must still build its
         // labels and save on OK without throwing.
         DeltaSettingDialog dialog = new DeltaSettingDialog();
         assertEquals("Day:", dialog.dateLabel.getText());
         // the border title keeps the bold font while the labels inside get a plain one.
         assertTrue(dialog.weeklyBorder.getTitleFont().isBold());
         assertFalse(dialog.sundayLabel.getFont().isBold());
         dialog.sundayCheck.doClick();
         clickOk(dialog);
         assertFalse(dialog.isDisplayable());
      });
   }
}
