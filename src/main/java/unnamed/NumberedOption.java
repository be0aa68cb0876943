package unnamed;

/**
 * a combo box entry with a number and the label shown for it.
 */
public class NumberedOption
{
   private final int number;
   private final String label;

   public NumberedOption(int number, String label)
   {
      this.number = number;
      this.label = label;
   }


   public int getNumber()
   {
      return number;
   }


   public String toString()
   {
      return label;
   }


   /**
    * returns the index of the option with the given number, or -1 when there is none.
    */
   public static int indexOfNumber(NumberedOption[] options, int number)
   {
      for (int i = 0; i < options.length; i++)
      {
         if (options[i].getNumber() == number)
         {
            return i;
         }
      }
      return -1;
   }
}
