package unnamed;

import java.awt.Component;
import java.awt.Container;
import java.awt.Font;

/**
 * gives a component tree the plain form of the title font.
 */
public class ComponentStyler
{
   /**
    * sets the plain title font on the component and every component inside it.
    * @param component the root of the tree
    */
   public static void applyStyle(Component component)
   {
      component.setFont(UiFonts.TITLE_FONT.deriveFont(Font.PLAIN));
      if (component instanceof Container)
      {
         for (Component child : ((Container)component).getComponents())
         {
            applyStyle(child);
         }
      }
   }
}
