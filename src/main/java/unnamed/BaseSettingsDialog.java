package unnamed;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 * a settings dialog with OK and Cancel buttons under its main panel.
 */
public class BaseSettingsDialog
   extends JDialog
{
   public BaseSettingsDialog()
   {
      super();
   }


   public BaseSettingsDialog(Frame parent)
   {
      super(parent, true);
   }


   /**
    * shows the given panel above the OK and Cancel buttons and sizes the dialog to fit.
    * @param panel the main panel
    */
   protected void setMainPanel(JPanel panel)
   {
      JButton okButton = new JButton(UIManager.getString("OptionPane.okButtonText"));
      okButton.addActionListener(e ->
      {
         saveSettings();
         dispose();
      });
      JButton cancelButton = new JButton(UIManager.getString("OptionPane.cancelButtonText"));
      cancelButton.addActionListener(e -> dispose());

      JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
      buttonPanel.add(okButton);
      buttonPanel.add(cancelButton);

      getContentPane().add(panel, BorderLayout.CENTER);
      getContentPane().add(buttonPanel, BorderLayout.SOUTH);
      pack();
   }


   /**
    * saves the settings shown; the base dialog holds none.
    */
   protected void saveSettings()
   {
   }
}
