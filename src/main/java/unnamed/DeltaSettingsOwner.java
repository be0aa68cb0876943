/*
 * holds one DeltaTypeSettings and one DeltaDateSettings for DeltaSettingDialog; the getters return
 * whatever the setters last stored, so a null from either means nothing has been saved yet, as the
 * example and tests read it.
 */
package unnamed;

/**
 * holds the delta settings that DeltaSettingDialog loads and saves.
 */
public class DeltaSettingsOwner
{
   /**
    * both start null and stay null until a setter runs.
    */
   private DeltaTypeSettings deltaTypeSettings = null;
   private DeltaDateSettings deltaDateSettings = null;

   public DeltaTypeSettings getDeltaTypeSettings()
   {
      return deltaTypeSettings;
   }


   public void setDeltaTypeSettings(DeltaTypeSettings deltaTypeSettings)
   {
      this.deltaTypeSettings = deltaTypeSettings;
   }


   public DeltaDateSettings getDeltaDateSettings()
   {
      return deltaDateSettings;
   }


   public void setDeltaDateSettings(DeltaDateSettings deltaDateSettings)
   {
      this.deltaDateSettings = deltaDateSettings;
   }
}
