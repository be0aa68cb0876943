package unnamed;

import java.awt.Font;

/**
 * the fonts of the settings dialogs.
 */
public class UiFonts
{
   /**
    * the bold font of the section border titles.
    */
   public static final Font TITLE_FONT = new Font(Font.DIALOG, Font.BOLD, 12);
}
