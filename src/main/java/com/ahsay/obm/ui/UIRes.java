package com.ahsay.obm.ui;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * the texts shown by the user interface, read from the Messages bundle.
 */
public class UIRes
{
   public static final UIRes MESSAGES = new UIRes(ResourceBundle.getBundle("com.ahsay.obm.ui.Messages"));

   private final ResourceBundle bundle;

   private UIRes(ResourceBundle bundle)
   {
      this.bundle = bundle;
   }


   /**
    * returns the text stored under the given key.
    * @param key the message key
    */
   public String getString(String key)
   {
      return bundle.getString(key);
   }


   /**
    * returns the text stored under the given key with its placeholders filled in.
    * @param key the message key, whose text is a MessageFormat pattern
    * @param args the values for the placeholders
    */
   public String format(String key, Object... args)
   {
      return MessageFormat.format(getString(key), args);
   }
}
