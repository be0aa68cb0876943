package unnamed;

/**
 * a combo box entry with a fixed key and the label shown for it.
 */
public class LabelOption
{
   private final String key;
   private final String label;

   public LabelOption(String key, String label)
   {
      this.key = key;
      this.label = label;
   }


   /**
    * an option shown with its own key.
    */
   public LabelOption(String key)
   {
      this(key, key);
   }


   public String getKey()
   {
      return key;
   }


   public String toString()
   {
      return label;
   }


   /**
    * returns the index of the option with the given key, or -1 when there is none.
    */
   public static int indexOfKey(LabelOption[] options, String key)
   {
      for (int i = 0; i < options.length; i++)
      {
         if (options[i].getKey().equals(key))
         {
            return i;
         }
      }
      return -1;
   }
}
