/*
 * Builds a Swing dialog where the user picks, for each weekday and each month, one of three delta
 * types keyed F, D and I, and a day within the month. The dialog moves those choices to and from a
 * DeltaSettingsOwner. Construction lays out the panels and wires item listeners. bindOwner then
 * loads the owner's DeltaTypeSettings and DeltaDateSettings into the controls. Ticking a day or
 * month box enables its label and type combo, and ticking any month also enables the date section,
 * where a radio pair chooses between a numbered day and an ordinal weekday. saveSettings writes
 * both settings objects back to the owner before the base dialog's own save runs.
 */
package unnamed;

import com.ahsay.obm.ui.UIRes;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

/**
 * Every control is a field so that the event handlers, the load methods and the save methods all
 * reach the same instances. The weekday checkbox/combo pairs map to indices 0 (Sunday) to 6
 * (Saturday) in DeltaTypeSettings, and the month pairs to indices 0 (January) to 11 (December) in
 * DeltaDateSettings.
 */
public class DeltaSettingDialog
   extends BaseSettingsDialog
{
   /**
    * Target of every load and save call. It stays null when the no-argument constructor is used,
    * and then each load and save method returns at once, so the dialog only shows its defaults and
    * writes nothing.
    */
   protected DeltaSettingsOwner owner = null;

   // options
   LabelOption[] typeOptions = 
   {
      new LabelOption("F", UIRes.MESSAGES.getString("FULL")),
      new LabelOption("D", UIRes.MESSAGES.getString("DIFFERENTIAL")),
      new LabelOption("I", UIRes.MESSAGES.getString("INCREMENTAL"))
   };

   /**
    * Choices for the day-of-month combo. Entries 1 to 31 carry their own number, and the final
    * entry, shown with the V_LAST text, carries 32. saveVariationSettings stores that number as
    * the day of month, so picking the last entry saves 32 and a loaded 32 selects it again. No
    * entry carries 0, because 0 marks the weekday mode.
    */
   NumberedOption[] ordinalDayOptions = 
   {
      new NumberedOption(1, "1"),
      new NumberedOption(2, "2"),
      new NumberedOption(3, "3"),
      new NumberedOption(4, "4"),
      new NumberedOption(5, "5"),
      new NumberedOption(6, "6"),
      new NumberedOption(7, "7"),
      new NumberedOption(8, "8"),
      new NumberedOption(9, "9"),
      new NumberedOption(10, "10"),
      new NumberedOption(11, "11"),
      new NumberedOption(12, "12"),
      new NumberedOption(13, "13"),
      new NumberedOption(14, "14"),
      new NumberedOption(15, "15"),
      new NumberedOption(16, "16"),
      new NumberedOption(17, "17"),
      new NumberedOption(18, "18"),
      new NumberedOption(19, "19"),
      new NumberedOption(20, "20"),
      new NumberedOption(21, "21"),
      new NumberedOption(22, "22"),
      new NumberedOption(23, "23"),
      new NumberedOption(24, "24"),
      new NumberedOption(25, "25"),
      new NumberedOption(26, "26"),
      new NumberedOption(27, "27"),
      new NumberedOption(28, "28"),
      new NumberedOption(29, "29"),
      new NumberedOption(30, "30"),
      new NumberedOption(31, "31"),
      new NumberedOption(32, UIRes.MESSAGES.getString("V_LAST"))
   };

   LabelOption[] dayOfMonthOptions = 
   {
      new LabelOption("1"),
      new LabelOption("2"),
      new LabelOption("3"),
      new LabelOption("4"),
      new LabelOption("5"),
      new LabelOption("6"),
      new LabelOption("7"),
      new LabelOption("8"),
      new LabelOption("9"),
      new LabelOption("10"),
      new LabelOption("11"),
      new LabelOption("12"),
      new LabelOption("13"),
      new LabelOption("14"),
      new LabelOption("15"),
      new LabelOption("16"),
      new LabelOption("17"),
      new LabelOption("18"),
      new LabelOption("19"),
      new LabelOption("20"),
      new LabelOption("21"),
      new LabelOption("22"),
      new LabelOption("23"),
      new LabelOption("24"),
      new LabelOption("25"),
      new LabelOption("26"),
      new LabelOption("27"),
      new LabelOption("28"),
      new LabelOption("29"),
      new LabelOption("30"),
      new LabelOption("31"),
      new LabelOption("32", UIRes.MESSAGES.getString("V_LAST"))
   };

   /**
    * Only the key of the chosen ordinal reaches DeltaDateSettings; the resource text is just what
    * the combo shows, and loadVariationSettings finds the entry again from the stored key.
    */
   LabelOption[] ordinalWeekOptions = 
   {
      new LabelOption("First", UIRes.MESSAGES.getString("V_FIRST")),
      new LabelOption("Second", UIRes.MESSAGES.getString("V_SECOND")),
      new LabelOption("Third", UIRes.MESSAGES.getString("V_THIRD")),
      new LabelOption("Fourth", UIRes.MESSAGES.getString("V_FOURTH")),
      new LabelOption("Last", UIRes.MESSAGES.getString("V_LAST"))
   };

   /**
    * Besides the seven day names, the keys Weekday and Weekend let the ordinal apply to a group of
    * days, for example Last plus Weekend. As with the ordinals, only the key is saved.
    */
   LabelOption[] weekdayOptions = 
   {
      new LabelOption("Sunday", UIRes.MESSAGES.getString("DOW_SUN")),
      new LabelOption("Monday", UIRes.MESSAGES.getString("DOW_MON")),
      new LabelOption("Tuesday", UIRes.MESSAGES.getString("DOW_TUE")),
      new LabelOption("Wednesday", UIRes.MESSAGES.getString("DOW_WED")),
      new LabelOption("Thursday", UIRes.MESSAGES.getString("DOW_THU")),
      new LabelOption("Friday", UIRes.MESSAGES.getString("DOW_FRI")),
      new LabelOption("Saturday", UIRes.MESSAGES.getString("DOW_SAT")),
      new LabelOption("Weekday", UIRes.MESSAGES.getString("V_WEEKDAY")),
      new LabelOption("Weekend", UIRes.MESSAGES.getString("V_WEEKEND"))
   };

   // various borders
   TitledBorder dateBorder = new TitledBorder(BorderFactory.createEtchedBorder(Color.white, new Color(148, 145, 140)), UIRes.MESSAGES.getString("DATE"));
   /**
    * The weekly and yearly titles keep their colour; only dateBorder has its title colour switched
    * by setVariationEnabled.
    */
   TitledBorder weeklyBorder = new TitledBorder(BorderFactory.createEtchedBorder(Color.white, new Color(148, 145, 140)), UIRes.MESSAGES.getString("WEEKLY_VARIATION"));
   /**
    * Goes on sectionsPanel, which holds both the month grid and the date section, so the date
    * section's own titled border is drawn inside this one.
    */
   TitledBorder yearlyBorder = new TitledBorder(BorderFactory.createEtchedBorder(Color.white, new Color(148, 145, 140)), UIRes.MESSAGES.getString("YEARLY_VARIATION"));


   /**
    * Each listener gets a reference to this dialog. typeListener is attached to the seven weekday
    * checkboxes, monthListener to the twelve month checkboxes, and modeListener to the two radios.
    * The handlers onTypeChanged, onMonthChanged and onModeChanged each handle exactly those
    * controls, telling them apart by the event source.
    */
   ItemListener typeListener = new TypeChangeListener(this);
   ItemListener monthListener = new MonthChangeListener(this);
   ItemListener modeListener = new ModeChangeListener(this);

   JPanel rootPanel = new JPanel();
   BorderLayout rootLayout = new BorderLayout();

   JPanel dateTypePanel = new JPanel();
   BorderLayout dateTypeLayout = new BorderLayout();

   JPanel dateTypeGridPanel = new JPanel();
   JPanel typeComboPanel = new JPanel();
   GridLayout dateTypeGridLayout = new GridLayout();
   GridLayout typeComboLayout = new GridLayout();

   // type gui components:
   JCheckBox sundayCheck = new JCheckBox("");
   JCheckBox saturdayCheck = new JCheckBox("");
   JCheckBox fridayCheck = new JCheckBox("");
   /**
    * Every type combo, weekly and monthly, is built from the same typeOptions array. A JComboBox
    * made from an array gets its own model, so the combos share the option objects but keep
    * separate selections, each starting on its first entry. buildLayout disables each combo until
    * its checkbox is ticked.
    */
   JComboBox sundayCombo = new JComboBox<>(typeOptions);
   JComboBox wednesdayCombo = new JComboBox<>(typeOptions);
   JComboBox tuesdayCombo = new JComboBox<>(typeOptions);
   JCheckBox thursdayCheck = new JCheckBox("");
   JCheckBox wednesdayCheck = new JCheckBox("");
   JCheckBox tuesdayCheck = new JCheckBox("");
   JCheckBox mondayCheck = new JCheckBox("");
   JComboBox mondayCombo = new JComboBox<>(typeOptions);
   JComboBox thursdayCombo = new JComboBox<>(typeOptions);
   JComboBox fridayCombo = new JComboBox<>(typeOptions);
   JComboBox saturdayCombo = new JComboBox<>(typeOptions);

   JPanel sectionsPanel = new JPanel();

   JPanel dateHolderPanel = new JPanel();
   BorderLayout dateHolderLayout = new BorderLayout();
   Component bottomStrut = Box.createHorizontalStrut(8);

   BorderLayout sectionsLayout = new BorderLayout();

   JPanel firstHalfHolder = new JPanel();
   BorderLayout firstHalfHolderLayout = new BorderLayout();

   JPanel firstHalfMonthPanel = new JPanel();
   JPanel firstHalfComboPanel = new JPanel();
   GridLayout firstHalfMonthLayout = new GridLayout();
   GridLayout firstHalfComboLayout = new GridLayout();

   // date gui components
   JComboBox janCombo = new JComboBox<>(typeOptions);
   JCheckBox janCheck = new JCheckBox("");
   JCheckBox decCheck = new JCheckBox("");
   JCheckBox novCheck = new JCheckBox("");
   JComboBox julCombo = new JComboBox<>(typeOptions);
   JComboBox decCombo = new JComboBox<>(typeOptions);
   JComboBox novCombo = new JComboBox<>(typeOptions);
   JComboBox octCombo = new JComboBox<>(typeOptions);
   JComboBox sepCombo = new JComboBox<>(typeOptions);
   JComboBox augCombo = new JComboBox<>(typeOptions);
   JComboBox junCombo = new JComboBox<>(typeOptions);
   JComboBox mayCombo = new JComboBox<>(typeOptions);
   JComboBox aprCombo = new JComboBox<>(typeOptions);
   JComboBox marCombo = new JComboBox<>(typeOptions);
   JComboBox febCombo = new JComboBox<>(typeOptions);
   JCheckBox octCheck = new JCheckBox("");
   JCheckBox sepCheck = new JCheckBox("");
   JCheckBox augCheck = new JCheckBox("");
   JCheckBox julCheck = new JCheckBox("");
   JCheckBox junCheck = new JCheckBox("");
   JCheckBox mayCheck = new JCheckBox("");
   JCheckBox aprCheck = new JCheckBox("");
   JCheckBox marCheck = new JCheckBox("");
   JCheckBox febCheck = new JCheckBox("");

   // Sections
   JPanel dateSection = new JPanel();
   JPanel weeklySection = new JPanel();
   GridLayout weeklySectionLayout = new GridLayout();
   JPanel weeklyContent = new JPanel();
   BorderLayout weeklyContentLayout = new BorderLayout();
   JPanel weeklyDayPanel = new JPanel();
   JPanel weeklyComboPanel = new JPanel();
   GridLayout weeklyDayLayout = new GridLayout();
   GridLayout weeklyComboLayout = new GridLayout();
   Component weeklyComboStrut = Box.createVerticalStrut(8);
   Component weeklyDayStrut = Box.createVerticalStrut(8);
   JPanel yearlySection = new JPanel();
   GridLayout yearlySectionLayout = new GridLayout();
   JPanel secondHalfHolder = new JPanel();
   BorderLayout secondHalfHolderLayout = new BorderLayout();
   JPanel secondHalfMonthPanel = new JPanel();
   JPanel secondHalfComboPanel = new JPanel();
   GridLayout secondHalfMonthLayout = new GridLayout();
   GridLayout secondHalfComboLayout = new GridLayout();
   BorderLayout dateSectionLayout = new BorderLayout();
   JPanel dateHeaderPanel = new JPanel();
   JPanel dateBodyPanel = new JPanel();
   FlowLayout dateHeaderLayout = new FlowLayout();
   FlowLayout dateBodyLayout = new FlowLayout();

   // date options
   JRadioButton dateRadio = new JRadioButton("");
   JLabel dateLabel = new JLabel();
   /**
    * Built from ordinalDayOptions, so its items are NumberedOption objects; saveVariationSettings
    * still checks the type of the selection before reading its number.
    */
   JComboBox dayCombo = new JComboBox<>(ordinalDayOptions);
   JComboBox weekdayCombo = new JComboBox<>(weekdayOptions);
   /**
    * Together with weekdayCombo this forms the weekday mode, for example Second plus Monday. Both
    * combos are enabled only while weekdayRadio is selected and the date section is enabled.
    */
   JComboBox ordinalCombo = new JComboBox<>(ordinalWeekOptions);
   /**
    * This radio has no text of its own; the ordinal and weekday combos placed beside it in
    * dateBodyPanel describe the choice.
    */
   JRadioButton weekdayRadio = new JRadioButton();

   JPanel sundayPanel = new JPanel();
   /**
    * Zero gaps keep each checkbox directly beside its label. Every one-row day and month panel
    * uses the same left-aligned, gapless FlowLayout.
    */
   FlowLayout sundayLayout = new FlowLayout(FlowLayout.LEFT, 0, 0);
   JLabel sundayLabel = new JLabel(UIRes.MESSAGES.getString("DOW_SUN"));
   JPanel wednesdayPanel = new JPanel();
   JPanel tuesdayPanel = new JPanel();
   JPanel mondayPanel = new JPanel();
   FlowLayout mondayLayout = new FlowLayout(FlowLayout.LEFT, 0, 0);
   FlowLayout tuesdayLayout = new FlowLayout(FlowLayout.LEFT, 0, 0);
   FlowLayout wednesdayLayout = new FlowLayout(FlowLayout.LEFT, 0, 0);
   JLabel mondayLabel = new JLabel(UIRes.MESSAGES.getString("DOW_MON"));
   JLabel tuesdayLabel = new JLabel(UIRes.MESSAGES.getString("DOW_TUE"));
   JLabel wednesdayLabel = new JLabel(UIRes.MESSAGES.getString("DOW_WED"));
   JPanel saturdayPanel = new JPanel();
   JPanel fridayPanel = new JPanel();
   JPanel thursdayPanel = new JPanel();
   FlowLayout saturdayLayout = new FlowLayout(FlowLayout.LEFT, 0, 0);
   FlowLayout fridayLayout = new FlowLayout(FlowLayout.LEFT, 0, 0);
   FlowLayout thursdayLayout = new FlowLayout(FlowLayout.LEFT, 0, 0);
   JLabel thursdayLabel = new JLabel(UIRes.MESSAGES.getString("DOW_THU"));
   JLabel fridayLabel = new JLabel(UIRes.MESSAGES.getString("DOW_FRI"));
   JLabel saturdayLabel = new JLabel(UIRes.MESSAGES.getString("DOW_SAT"));
   JPanel junPanel = new JPanel();
   JPanel mayPanel = new JPanel();
   JPanel aprPanel = new JPanel();
   JPanel marPanel = new JPanel();
   JPanel febPanel = new JPanel();
   JPanel janPanel = new JPanel();
   FlowLayout junLayout = new FlowLayout(FlowLayout.LEFT, 0, 0);
   FlowLayout mayLayout = new FlowLayout(FlowLayout.LEFT, 0, 0);
   FlowLayout aprLayout = new FlowLayout(FlowLayout.LEFT, 0, 0);
   FlowLayout marLayout = new FlowLayout(FlowLayout.LEFT, 0, 0);
   FlowLayout febLayout = new FlowLayout(FlowLayout.LEFT, 0, 0);
   FlowLayout janLayout = new FlowLayout(FlowLayout.LEFT, 0, 0);
   JLabel janLabel = new JLabel(UIRes.MESSAGES.getString("MONTH_JAN"));
   JLabel febLabel = new JLabel(UIRes.MESSAGES.getString("MONTH_FEB"));
   JLabel marLabel = new JLabel(UIRes.MESSAGES.getString("MONTH_MAR"));
   JLabel aprLabel = new JLabel(UIRes.MESSAGES.getString("MONTH_APR"));
   JLabel mayLabel = new JLabel(UIRes.MESSAGES.getString("MONTH_MAY"));
   JLabel junLabel = new JLabel(UIRes.MESSAGES.getString("MONTH_JUN"));
   JPanel decPanel = new JPanel();
   JPanel novPanel = new JPanel();
   JPanel octPanel = new JPanel();
   JPanel sepPanel = new JPanel();
   JPanel augPanel = new JPanel();
   JPanel julPanel = new JPanel();
   FlowLayout julLayout = new FlowLayout(FlowLayout.LEFT, 0, 0);
   FlowLayout augLayout = new FlowLayout(FlowLayout.LEFT, 0, 0);
   FlowLayout sepLayout = new FlowLayout(FlowLayout.LEFT, 0, 0);
   FlowLayout octLayout = new FlowLayout(FlowLayout.LEFT, 0, 0);
   FlowLayout novLayout = new FlowLayout(FlowLayout.LEFT, 0, 0);
   FlowLayout decLayout = new FlowLayout(FlowLayout.LEFT, 0, 0);
   JLabel julLabel = new JLabel(UIRes.MESSAGES.getString("MONTH_JUL"));
   JLabel augLabel = new JLabel(UIRes.MESSAGES.getString("MONTH_AUG"));
   JLabel sepLabel = new JLabel(UIRes.MESSAGES.getString("MONTH_SEP"));
   JLabel octLabel = new JLabel(UIRes.MESSAGES.getString("MONTH_OCT"));
   JLabel novLabel = new JLabel(UIRes.MESSAGES.getString("MONTH_NOV"));
   JLabel decLabel = new JLabel(UIRes.MESSAGES.getString("MONTH_DEC"));
   /**
    * Makes dateRadio and weekdayRadio mutually exclusive once both are added at the end of
    * buildLayout. Selecting one then also deselects the other, and both changes produce item
    * events.
    */
   ButtonGroup buttonGroup = new ButtonGroup();

   /**
    * Creates a dialog with no owner. The controls are built and styled, but nothing is loaded, and
    * the type and variation save methods return early.
    */
   public DeltaSettingDialog()
   {
      super();
      initFrame();
   }


   /**
    * Creates the dialog for a parent frame and fills it at once with the owner's current settings
    * through bindOwner.
    */
   public DeltaSettingDialog(Frame parent, DeltaSettingsOwner owner)
   {
      super(parent);
      bindOwner(owner);
   }


   /**
    * initializes this frame.
    */
   private final void initFrame()
   {
      // buildLayout must run before applyStyling. applyStyling installs rootPanel, which
      // buildLayout fills, and disables the date controls that buildLayout placed.
      try
      {
         buildLayout();
         applyStyling();
      }
      catch (Exception e)
      {
         // Any exception thrown while building or styling is only printed. The constructor still
         // returns a dialog, possibly with part of its layout missing.
         e.printStackTrace();
      }
   }


   /**
    * assigns a settings owner to this dialog and prepares it for action.
    * @param owner the settings owner
    */
   private final void bindOwner(DeltaSettingsOwner owner)
   {
      // The controls and their item listeners must exist before loading. The load methods select
      // checkboxes, and those selections send item events to the listeners attached in
      // buildLayout.
      initFrame();
      // The owner is set after initFrame but before the loads, which return at once while it is
      // still null.
      this.owner = owner;
      loadTypeSettings();
      // Must run after the controls are built. It selects month checkboxes first and reads the
      // date mode only afterwards, once the date section may have been enabled.
      loadVariationSettings();
   }


   /**
    * initializes the frame's layout. no styling.
    */
   private final void buildLayout()
   {
      // Fresh struts replace the field values. The two 8-pixel vertical struts pad the three-row
      // Thursday–Saturday columns, and the horizontal one goes into rootPanel's south slot.
      weeklyDayStrut = Box.createVerticalStrut(8);
      weeklyComboStrut = Box.createVerticalStrut(8);
      bottomStrut = Box.createHorizontalStrut(8);
      rootPanel.setLayout(rootLayout);
      dateTypePanel.setLayout(dateTypeLayout);
      dateTypeGridPanel.setLayout(dateTypeGridLayout);
      typeComboPanel.setLayout(typeComboLayout);
      // With one column and zero rows, a GridLayout stacks its children in a single column with as
      // many rows as needed. The same settings, with a 2-pixel vertical gap, are used for every
      // day, month and combo column. This lets a checkbox column and the combo column beside it,
      // holding the same number of rows, line up row by row.
      dateTypeGridLayout.setColumns(1);
      dateTypeGridLayout.setRows(0);
      dateTypeGridLayout.setVgap(2);
      typeComboLayout.setColumns(1);
      typeComboLayout.setRows(0);
      typeComboLayout.setVgap(2);
      // Separates the checkbox column (WEST) from the combo column (CENTER) of the
      // Sunday–Wednesday block.
      dateTypeLayout.setHgap(5);

      // sections:
      sectionsPanel.setBorder(BorderFactory.createCompoundBorder(yearlyBorder, BorderFactory.createEmptyBorder(0, 5, 5, 5)));
      // sectionsPanel stacks the month grid (NORTH) above the date section (CENTER).
      sectionsPanel.setLayout(sectionsLayout);

      dateHolderPanel.setLayout(dateHolderLayout);

      firstHalfHolder.setLayout(firstHalfHolderLayout);

      firstHalfMonthPanel.setLayout(firstHalfMonthLayout);
      firstHalfComboPanel.setLayout(firstHalfComboLayout);
      firstHalfComboLayout.setColumns(1);
      firstHalfComboLayout.setRows(0);
      firstHalfComboLayout.setVgap(2);
      firstHalfMonthLayout.setColumns(1);
      firstHalfMonthLayout.setRows(0);
      firstHalfMonthLayout.setVgap(2);
      firstHalfHolderLayout.setHgap(5);
      sectionsLayout.setVgap(5);
      dateSection.setBorder(BorderFactory.createCompoundBorder(dateBorder, BorderFactory.createEmptyBorder(0, 5, 5, 5)));
      dateSection.setLayout(dateSectionLayout);
      dateHolderLayout.setVgap(5);
      // A default GridLayout has one row and any number of columns. The weekly section therefore
      // shows the Sunday–Wednesday block and the Thursday–Saturday block side by side with a
      // 10-pixel gap, and yearlySection does the same for January–June and July–December.
      weeklySection.setLayout(weeklySectionLayout);
      weeklySectionLayout.setHgap(10);
      weeklySection.setBorder(BorderFactory.createCompoundBorder(weeklyBorder, BorderFactory.createEmptyBorder(0, 5, 5, 5)));
      weeklyContent.setLayout(weeklyContentLayout);
      weeklyDayPanel.setLayout(weeklyDayLayout);
      weeklyComboPanel.setLayout(weeklyComboLayout);
      weeklyDayLayout.setColumns(1);
      weeklyDayLayout.setRows(0);
      weeklyDayLayout.setVgap(2);
      weeklyComboLayout.setColumns(1);
      weeklyComboLayout.setRows(0);
      weeklyComboLayout.setVgap(2);
      yearlySection.setLayout(yearlySectionLayout);
      yearlySectionLayout.setHgap(10);
      weeklyContentLayout.setHgap(5);
      secondHalfHolder.setLayout(secondHalfHolderLayout);
      secondHalfHolderLayout.setHgap(5);
      secondHalfMonthPanel.setLayout(secondHalfMonthLayout);
      secondHalfComboPanel.setLayout(secondHalfComboLayout);
      secondHalfComboLayout.setColumns(1);
      secondHalfComboLayout.setRows(0);
      secondHalfComboLayout.setVgap(2);
      secondHalfMonthLayout.setColumns(1);
      secondHalfMonthLayout.setRows(0);
      secondHalfMonthLayout.setVgap(2);
      dateSectionLayout.setVgap(5);
      dateHeaderPanel.setLayout(dateHeaderLayout);
      dateBodyPanel.setLayout(dateBodyLayout);
      dateHeaderLayout.setAlignment(FlowLayout.LEFT);
      dateHeaderLayout.setVgap(0);
      dateBodyLayout.setAlignment(FlowLayout.LEFT);
      dateBodyLayout.setVgap(0);
      // The label text is the V_DAY message formatted into the P_COLON pattern.
      dateLabel.setText(UIRes.MESSAGES.format("P_COLON", UIRes.MESSAGES.getString("V_DAY")));
      // A FlowLayout built with the default horizontal gap of 5 also puts 5 pixels before its
      // first component. The -5 left and right insets cancel that, so the radio rows start in line
      // with the rest of the section.
      dateHeaderPanel.setBorder(BorderFactory.createEmptyBorder(0, -5, 0, -5));
      dateBodyPanel.setBorder(BorderFactory.createEmptyBorder(0, -5, 0, -5));
      sundayPanel.setLayout(sundayLayout);
      // Every day and month label, and every type combo below, starts disabled. They are enabled
      // only when onTypeChanged or onMonthChanged sees their checkbox selected, including
      // selections made by the load methods.
      sundayLabel.setEnabled(false);
      mondayPanel.setLayout(mondayLayout);
      tuesdayPanel.setLayout(tuesdayLayout);
      wednesdayPanel.setLayout(wednesdayLayout);
      mondayLabel.setEnabled(false);
      tuesdayLabel.setEnabled(false);
      wednesdayLabel.setEnabled(false);
      sundayCombo.setEnabled(false);
      mondayCombo.setEnabled(false);
      tuesdayCombo.setEnabled(false);
      wednesdayCombo.setEnabled(false);
      thursdayCombo.setEnabled(false);
      fridayCombo.setEnabled(false);
      saturdayCombo.setEnabled(false);
      saturdayPanel.setLayout(saturdayLayout);
      fridayPanel.setLayout(fridayLayout);
      thursdayPanel.setLayout(thursdayLayout);
      thursdayLabel.setEnabled(false);
      fridayLabel.setEnabled(false);
      saturdayLabel.setEnabled(false);
      janCombo.setEnabled(false);
      febCombo.setEnabled(false);
      marCombo.setEnabled(false);
      aprCombo.setEnabled(false);
      mayCombo.setEnabled(false);
      junCombo.setEnabled(false);
      julCombo.setEnabled(false);
      augCombo.setEnabled(false);
      sepCombo.setEnabled(false);
      octCombo.setEnabled(false);
      novCombo.setEnabled(false);
      decCombo.setEnabled(false);
      junPanel.setLayout(junLayout);
      mayPanel.setLayout(mayLayout);
      aprPanel.setLayout(aprLayout);
      marPanel.setLayout(marLayout);
      febPanel.setLayout(febLayout);
      janPanel.setLayout(janLayout);
      janLabel.setEnabled(false);
      febLabel.setEnabled(false);
      marLabel.setEnabled(false);
      aprLabel.setEnabled(false);
      mayLabel.setEnabled(false);
      junLabel.setEnabled(false);
      julPanel.setLayout(julLayout);
      augPanel.setLayout(augLayout);
      sepPanel.setLayout(sepLayout);
      octPanel.setLayout(octLayout);
      novPanel.setLayout(novLayout);
      decPanel.setLayout(decLayout);
      julLabel.setEnabled(false);
      augLabel.setEnabled(false);
      sepLabel.setEnabled(false);
      octLabel.setEnabled(false);
      novLabel.setEnabled(false);
      decLabel.setEnabled(false);

      // Sunday's checkbox gets its listener here; the other weekdays get theirs further down, next
      // to where their panels are built. Each of the seven needs typeListener, or its label and
      // combo would stay disabled.
      sundayCheck.addItemListener(typeListener);
      janCheck.addItemListener(monthListener);
      febCheck.addItemListener(monthListener);
      marCheck.addItemListener(monthListener);
      aprCheck.addItemListener(monthListener);
      mayCheck.addItemListener(monthListener);
      junCheck.addItemListener(monthListener);
      julCheck.addItemListener(monthListener);
      augCheck.addItemListener(monthListener);
      sepCheck.addItemListener(monthListener);
      octCheck.addItemListener(monthListener);
      novCheck.addItemListener(monthListener);
      decCheck.addItemListener(monthListener);

      setTitle(UIRes.MESSAGES.getString("DELTA_TYPE_SETTING"));
      // Selected before modeListener is attached, so no mode event fires for this initial state;
      // setVariationEnabled sets the matching enabled states instead. The radios are grouped only
      // at the end of this method, and weekdayRadio starts unselected anyway.
      dateRadio.setSelected(true);
      dateRadio.addItemListener(modeListener);
      weekdayRadio.addItemListener(modeListener);

      dateTypeGridPanel.add(sundayPanel);

      sundayPanel.add(sundayCheck);

      sundayPanel.add(sundayLabel);

      mondayCheck.addItemListener(typeListener);

      dateTypeGridPanel.add(mondayPanel);

      mondayPanel.add(mondayCheck);

      mondayPanel.add(mondayLabel);

      tuesdayCheck.addItemListener(typeListener);

      dateTypeGridPanel.add(tuesdayPanel);

      tuesdayPanel.add(tuesdayCheck);

      tuesdayPanel.add(tuesdayLabel);

      wednesdayCheck.addItemListener(typeListener);

      dateTypeGridPanel.add(wednesdayPanel);

      wednesdayPanel.add(wednesdayCheck);

      wednesdayPanel.add(wednesdayLabel);

      // Layout tree: rootPanel's NORTH holds dateHolderPanel, whose NORTH is the weekly section
      // and whose CENTER is sectionsPanel with the months and the date options.
      dateHolderPanel.add(weeklySection, BorderLayout.NORTH);

      weeklySection.add(dateTypePanel);

      weeklySection.add(weeklyContent);

      dateTypePanel.add(typeComboPanel, BorderLayout.CENTER);

      typeComboPanel.add(sundayCombo);

      typeComboPanel.add(mondayCombo);

      typeComboPanel.add(tuesdayCombo);

      typeComboPanel.add(wednesdayCombo);

      dateTypePanel.add(dateTypeGridPanel, BorderLayout.WEST);

      dateHolderPanel.add(sectionsPanel, BorderLayout.CENTER);

      rootPanel.add(bottomStrut, BorderLayout.SOUTH);

      rootPanel.add(dateHolderPanel, BorderLayout.NORTH);

      firstHalfMonthPanel.add(janPanel);

      janPanel.add(janCheck);

      janPanel.add(janLabel);

      firstHalfMonthPanel.add(febPanel);

      febPanel.add(febCheck);

      febPanel.add(febLabel);

      firstHalfMonthPanel.add(marPanel);

      marPanel.add(marCheck);

      marPanel.add(marLabel);

      firstHalfMonthPanel.add(aprPanel);

      aprPanel.add(aprCheck);

      aprPanel.add(aprLabel);

      firstHalfMonthPanel.add(mayPanel);

      mayPanel.add(mayCheck);

      mayPanel.add(mayLabel);

      firstHalfMonthPanel.add(junPanel);

      junPanel.add(junCheck);

      junPanel.add(junLabel);

      firstHalfHolder.add(firstHalfComboPanel, BorderLayout.CENTER);

      firstHalfHolder.add(firstHalfMonthPanel, BorderLayout.WEST);

      firstHalfComboPanel.add(janCombo);

      firstHalfComboPanel.add(febCombo);

      firstHalfComboPanel.add(marCombo);

      firstHalfComboPanel.add(aprCombo);

      firstHalfComboPanel.add(mayCombo);

      firstHalfComboPanel.add(junCombo);

      // The month grid sits in NORTH and the date section in CENTER, so the date options appear
      // below the twelve months.
      sectionsPanel.add(dateSection, BorderLayout.CENTER);

      sectionsPanel.add(yearlySection, BorderLayout.NORTH);

      yearlySection.add(firstHalfHolder);
      yearlySection.add(secondHalfHolder);

      weeklyContent.add(weeklyDayPanel, BorderLayout.WEST);

      thursdayCheck.addItemListener(typeListener);

      weeklyDayPanel.add(thursdayPanel);

      thursdayPanel.add(thursdayCheck);

      thursdayPanel.add(thursdayLabel);

      fridayCheck.addItemListener(typeListener);

      weeklyDayPanel.add(fridayPanel);

      fridayPanel.add(fridayCheck);

      fridayPanel.add(fridayLabel);

      saturdayCheck.addItemListener(typeListener);

      weeklyDayPanel.add(saturdayPanel);

      saturdayPanel.add(saturdayCheck);

      saturdayPanel.add(saturdayLabel);

      // Thursday–Saturday give only three rows against Sunday–Wednesday's four. The strut adds a
      // fourth grid cell, so this column divides its height into four equal rows like the other
      // block and Thursday stays level with Sunday.
      weeklyDayPanel.add(weeklyDayStrut);

      weeklyContent.add(weeklyComboPanel, BorderLayout.CENTER);

      weeklyComboPanel.add(thursdayCombo);

      weeklyComboPanel.add(fridayCombo);

      weeklyComboPanel.add(saturdayCombo);

      // The same fourth cell for the combo column keeps the combos level with the checkboxes
      // beside them.
      weeklyComboPanel.add(weeklyComboStrut);

      secondHalfHolder.add(secondHalfMonthPanel, BorderLayout.WEST);

      // add month checkboxes (July to December)
      secondHalfMonthPanel.add(julPanel);

      julPanel.add(julCheck);

      julPanel.add(julLabel);

      secondHalfMonthPanel.add(augPanel);

      augPanel.add(augCheck);

      augPanel.add(augLabel);

      secondHalfMonthPanel.add(sepPanel);

      sepPanel.add(sepCheck);

      sepPanel.add(sepLabel);

      secondHalfMonthPanel.add(octPanel);

      octPanel.add(octCheck);

      octPanel.add(octLabel);

      secondHalfMonthPanel.add(novPanel);

      novPanel.add(novCheck);

      novPanel.add(novLabel);

      secondHalfMonthPanel.add(decPanel);

      decPanel.add(decCheck);

      decPanel.add(decLabel);

      secondHalfComboPanel.add(julCombo);

      secondHalfComboPanel.add(augCombo);

      secondHalfComboPanel.add(sepCombo);

      secondHalfComboPanel.add(octCombo);

      secondHalfComboPanel.add(novCombo);

      secondHalfComboPanel.add(decCombo);

      dateSection.add(dateHeaderPanel, BorderLayout.NORTH);

      dateHeaderPanel.add(dateRadio);

      dateHeaderPanel.add(dateLabel);

      dateHeaderPanel.add(dayCombo);

      dateSection.add(dateBodyPanel, BorderLayout.CENTER);

      dateBodyPanel.add(weekdayRadio);

      dateBodyPanel.add(ordinalCombo);

      dateBodyPanel.add(weekdayCombo);

      secondHalfHolder.add(secondHalfComboPanel, BorderLayout.CENTER);

      // The group is formed after dateRadio was selected and keeps that selection. From here on,
      // selecting either radio deselects the other.
      buttonGroup.add(dateRadio);

      buttonGroup.add(weekdayRadio);
   }


   private final void applyStyling()
   {
      // setMainPanel is inherited from the base dialog. rootPanel must already be filled, which
      // initFrame guarantees by calling buildLayout first.
      setMainPanel(rootPanel);

      weeklyBorder.setTitleFont(UiFonts.TITLE_FONT);
      yearlyBorder.setTitleFont(UiFonts.TITLE_FONT);
      dateBorder.setTitleFont(UiFonts.TITLE_FONT);

      ComponentStyler.applyStyle(this);
      // The date section starts disabled because no month is ticked yet. Ticking a month later, by
      // hand or by loadVariationSettings, re-enables it through onMonthChanged and
      // refreshVariationState.
      setVariationEnabled(false);
   }


   /**
    * enables/disables the date section depending on the currently selected month checkboxes.
    */
   protected final void refreshVariationState()
   {
      // The date section is enabled when any of the twelve month checkboxes is selected. For
      // example, unticking the last checked month disables it again.
      boolean selected = janCheck.isSelected() || febCheck.isSelected() || marCheck.isSelected() || aprCheck.isSelected() || mayCheck.isSelected() || junCheck.isSelected() || julCheck.isSelected() || augCheck.isSelected() || sepCheck.isSelected() || octCheck.isSelected() || novCheck.isSelected() || decCheck.isSelected();
      if (!selected)
      {
         setVariationEnabled(false);
      }
      else
      {
         setVariationEnabled(true);
      }

   }


   /**
    * enables/disables the variation guis.
    * @param enabled enables the gui elements
    */
   protected final void setVariationEnabled(boolean enabled)
   {
      // the border title colour is set by hand to reflect the enabled state
      if (enabled)
      {
         dateBorder.setTitleColor(UIManager.getColor("Label.foreground"));
      }
      else
      {
         dateBorder.setTitleColor(UIManager.getColor("Label.disabledForeground"));
      }

      // All six date controls first take the requested state. When enabling, the pair belonging to
      // the unselected mode is then switched back off; when disabling, all six stay off.
      dateRadio.setEnabled(enabled);
      weekdayRadio.setEnabled(enabled);
      dateLabel.setEnabled(enabled);
      dayCombo.setEnabled(enabled);
      ordinalCombo.setEnabled(enabled);
      weekdayCombo.setEnabled(enabled);

      if (enabled)
      {
         // Example: with weekdayRadio selected, enabling leaves both radios, ordinalCombo and
         // weekdayCombo active, while dateLabel and dayCombo go back to disabled.
         if (dateRadio.isSelected())
         {
            ordinalCombo.setEnabled(false);
            weekdayCombo.setEnabled(false);
         }
         else
         {
            dateLabel.setEnabled(false);
            dayCombo.setEnabled(false);
         }
      }
      // Reinstalling the panel's UI delegate revalidates and repaints dateSection, so the changed
      // border title colour is drawn.
      dateSection.updateUI();
   }


   /**
    * enables the corresponding label and combobox depending on the selected weekday checkbox.
    * @param e the item state changed event
    */
   public final void onTypeChanged(ItemEvent e)
   {
      Object src = e.getSource();
      boolean enabled = false;
      // A SELECTED event enables the pair and a DESELECTED event disables it. onMonthChanged and
      // onModeChanged use the same rule.
      if (e.getStateChange() == ItemEvent.SELECTED)
      {
         enabled = true;
      }

      // An event from any other source matches no branch and changes nothing.
      if (src == mondayCheck)
      {
         mondayLabel.setEnabled(enabled);
         mondayCombo.setEnabled(enabled);
      }
      else if (src == tuesdayCheck)
      {
         tuesdayLabel.setEnabled(enabled);
         tuesdayCombo.setEnabled(enabled);
      }
      else if (src == wednesdayCheck)
      {
         wednesdayLabel.setEnabled(enabled);
         wednesdayCombo.setEnabled(enabled);
      }
      else if (src == thursdayCheck)
      {
         thursdayLabel.setEnabled(enabled);
         thursdayCombo.setEnabled(enabled);
      }
      else if (src == fridayCheck)
      {
         fridayLabel.setEnabled(enabled);
         fridayCombo.setEnabled(enabled);
      }
      else if (src == saturdayCheck)
      {
         saturdayLabel.setEnabled(enabled);
         saturdayCombo.setEnabled(enabled);
      }
      else if (src == sundayCheck)
      {
         sundayLabel.setEnabled(enabled);
         sundayCombo.setEnabled(enabled);
      }
   }


   /**
    * enables the corresponding label and combobox depending on the selected month checkbox.
    * @param e the item state changed event
    */
   public final void onMonthChanged(ItemEvent e)
   {
      // Works like onTypeChanged, but for the twelve month checkboxes, and ends by re-evaluating
      // the date section.
      Object src = e.getSource();
      boolean enabled = false;
      if (e.getStateChange() == ItemEvent.SELECTED)
      {
         enabled = true;
      }

      if (src == janCheck)
      {
         janLabel.setEnabled(enabled);
         janCombo.setEnabled(enabled);
      }
      else if (src == febCheck)
      {
         febLabel.setEnabled(enabled);
         febCombo.setEnabled(enabled);
      }
      else if (src == marCheck)
      {
         marLabel.setEnabled(enabled);
         marCombo.setEnabled(enabled);
      }
      else if (src == aprCheck)
      {
         aprLabel.setEnabled(enabled);
         aprCombo.setEnabled(enabled);
      }
      else if (src == mayCheck)
      {
         mayLabel.setEnabled(enabled);
         mayCombo.setEnabled(enabled);
      }
      else if (src == junCheck)
      {
         junLabel.setEnabled(enabled);
         junCombo.setEnabled(enabled);
      }

      else if (src == julCheck)
      {
         julLabel.setEnabled(enabled);
         julCombo.setEnabled(enabled);
      }
      else if (src == augCheck)
      {
         augLabel.setEnabled(enabled);
         augCombo.setEnabled(enabled);
      }
      else if (src == sepCheck)
      {
         sepLabel.setEnabled(enabled);
         sepCombo.setEnabled(enabled);
      }
      else if (src == octCheck)
      {
         octLabel.setEnabled(enabled);
         octCombo.setEnabled(enabled);
      }
      else if (src == novCheck)
      {
         novLabel.setEnabled(enabled);
         novCombo.setEnabled(enabled);
      }
      else if (src == decCheck)
      {
         decLabel.setEnabled(enabled);
         decCombo.setEnabled(enabled);
      }

      // Runs after every month event, whichever branch matched, so the date section follows the
      // current set of checked months.
      refreshVariationState();
   }


   /**
    * saves the weekly delta settings to the settings owner.
    */
   public final void saveTypeSettings()
   {
      // Without an owner there is nowhere to store the result, so no settings object is built.
      if (owner == null)
      {
         return;
      }

      // The fresh object is filled only for checked days; an unchecked day is simply not set on
      // it. loadTypeSettings treats an empty type string as an unchecked day.
      DeltaTypeSettings typeSettings = new DeltaTypeSettings();

      // Sunday
      if (sundayCheck.isSelected())
      {
         LabelOption typeLabel = (LabelOption)sundayCombo.getSelectedItem();
         // Index 0 is Sunday, counting up to 6 for Saturday, the same indices loadTypeSettings
         // reads. The stored value is the option key F, D or I, not the displayed text.
         typeSettings.setType(0, typeLabel.getKey());
      }

      // Monday
      if (mondayCheck.isSelected())
      {
         LabelOption typeLabel = (LabelOption)mondayCombo.getSelectedItem();
         typeSettings.setType(1, typeLabel.getKey());
      }

      // Tuesday
      if (tuesdayCheck.isSelected())
      {
         LabelOption typeLabel = (LabelOption)tuesdayCombo.getSelectedItem();
         typeSettings.setType(2, typeLabel.getKey());
      }

      // Wednesday
      if (wednesdayCheck.isSelected())
      {
         LabelOption typeLabel = (LabelOption)wednesdayCombo.getSelectedItem();
         typeSettings.setType(3, typeLabel.getKey());
      }

      // Thursday
      if (thursdayCheck.isSelected())
      {
         LabelOption typeLabel = (LabelOption)thursdayCombo.getSelectedItem();
         typeSettings.setType(4, typeLabel.getKey());
      }

      // Friday
      if (fridayCheck.isSelected())
      {
         LabelOption typeLabel = (LabelOption)fridayCombo.getSelectedItem();
         typeSettings.setType(5, typeLabel.getKey());
      }

      // Saturday
      if (saturdayCheck.isSelected())
      {
         LabelOption typeLabel = (LabelOption)saturdayCombo.getSelectedItem();
         typeSettings.setType(6, typeLabel.getKey());
      }

      // The owner receives a newly built object on each save rather than the one it returned to
      // loadTypeSettings.
      owner.setDeltaTypeSettings(typeSettings);
   }


   /**
    * loads the weekly settings from the settings owner and displays them in the GUI.
    */
   public final void loadTypeSettings()
   {
      if (owner == null)
      {
         return;
      }

      // A null result returns before any checkbox is touched, leaving every weekday unchecked with
      // its label and combo disabled.
      DeltaTypeSettings typeSettings = owner.getDeltaTypeSettings();
      if (typeSettings == null)
      {
         return;
      }

      // Sunday
      String type = typeSettings.getType(0);
      // An empty type string marks a day without its own type. Any other value ticks the checkbox,
      // which sends an item event to typeListener, and then selects the matching combo entry.
      if (!"".equals(type))
      {
         sundayCheck.setSelected(true);
         // The combo is set to the index LabelOption.indexOfKey returns for the stored key; for
         // key D, the matching typeOptions entry is at index 1.
         sundayCombo.setSelectedIndex(LabelOption.indexOfKey(typeOptions, type));
      }

      // Monday
      type = typeSettings.getType(1);
      if (!"".equals(type))
      {
         mondayCheck.setSelected(true);
         mondayCombo.setSelectedIndex(LabelOption.indexOfKey(typeOptions, type));
      }

      // Tuesday
      type = typeSettings.getType(2);
      if (!"".equals(type))
      {
         tuesdayCheck.setSelected(true);
         tuesdayCombo.setSelectedIndex(LabelOption.indexOfKey(typeOptions, type));
      }

      // Wednesday
      type = typeSettings.getType(3);
      if (!"".equals(type))
      {
         wednesdayCheck.setSelected(true);
         wednesdayCombo.setSelectedIndex(LabelOption.indexOfKey(typeOptions, type));
      }

      // Thursday
      type = typeSettings.getType(4);
      if (!"".equals(type))
      {
         thursdayCheck.setSelected(true);
         thursdayCombo.setSelectedIndex(LabelOption.indexOfKey(typeOptions, type));
      }

      // Friday
      type = typeSettings.getType(5);
      if (!"".equals(type))
      {
         fridayCheck.setSelected(true);
         fridayCombo.setSelectedIndex(LabelOption.indexOfKey(typeOptions, type));
      }

      // Saturday
      type = typeSettings.getType(6);
      if (!"".equals(type))
      {
         saturdayCheck.setSelected(true);
         saturdayCombo.setSelectedIndex(LabelOption.indexOfKey(typeOptions, type));
      }
   }


   /**
    * saves the monthly and date variation settings to the settings owner.
    */
   public final void saveVariationSettings()
   {
      if (owner == null)
      {
         return;
      }

      // Follows the pattern of saveTypeSettings, with months 0 (January) to 11 (December), plus
      // the date-mode fields.
      DeltaDateSettings dateSettings = new DeltaDateSettings();

      // January
      if (janCheck.isSelected())
      {
         LabelOption type = (LabelOption)janCombo.getSelectedItem();
         dateSettings.setMonthType(0, type.getKey());
      }

      // February
      if (febCheck.isSelected())
      {
         LabelOption type = (LabelOption)febCombo.getSelectedItem();
         dateSettings.setMonthType(1, type.getKey());
      }

      // March
      if (marCheck.isSelected())
      {
         LabelOption type = (LabelOption)marCombo.getSelectedItem();
         dateSettings.setMonthType(2, type.getKey());
      }

      // April
      if (aprCheck.isSelected())
      {
         LabelOption type = (LabelOption)aprCombo.getSelectedItem();
         dateSettings.setMonthType(3, type.getKey());
      }

      // May
      if (mayCheck.isSelected())
      {
         LabelOption type = (LabelOption)mayCombo.getSelectedItem();
         dateSettings.setMonthType(4, type.getKey());
      }

      // June
      if (junCheck.isSelected())
      {
         LabelOption type = (LabelOption)junCombo.getSelectedItem();
         dateSettings.setMonthType(5, type.getKey());
      }

      // July
      if (julCheck.isSelected())
      {
         LabelOption type = (LabelOption)julCombo.getSelectedItem();
         dateSettings.setMonthType(6, type.getKey());
      }

      // August
      if (augCheck.isSelected())
      {
         LabelOption type = (LabelOption)augCombo.getSelectedItem();
         dateSettings.setMonthType(7, type.getKey());
      }

      // September
      if (sepCheck.isSelected())
      {
         LabelOption type = (LabelOption)sepCombo.getSelectedItem();
         dateSettings.setMonthType(8, type.getKey());
      }

      // October
      if (octCheck.isSelected())
      {
         LabelOption type = (LabelOption)octCombo.getSelectedItem();
         dateSettings.setMonthType(9, type.getKey());
      }

      // November
      if (novCheck.isSelected())
      {
         LabelOption type = (LabelOption)novCombo.getSelectedItem();
         dateSettings.setMonthType(10, type.getKey());
      }

      // December
      if (decCheck.isSelected())
      {
         LabelOption type = (LabelOption)decCombo.getSelectedItem();
         dateSettings.setMonthType(11, type.getKey());
      }

      // date mode
      if (dateRadio.isSelected())
      {
         // Date mode stores the day number directly, 1 to 31, or 32 for the last-day entry. In
         // this branch the week ordinal and weekday are left unset on the new object.
         Object dayOption = dayCombo.getSelectedItem();
         // The type test skips the day when nothing is selected, since getSelectedItem then
         // returns null.
         if (dayOption instanceof NumberedOption)
         {
            NumberedOption numberedDay = (NumberedOption)dayOption;
            dateSettings.setDayOfMonth(numberedDay.getNumber());
         }
      }
      else
      {
         // ordinal weekday option selected
         dateSettings.setDayOfMonth(0);

         // Day of month 0, set just above, is the marker that loadVariationSettings tests for
         // weekday mode. The ordinal and weekday keys follow; for example, Second plus Weekend
         // stores the keys Second and Weekend.
         String ordinal = ((LabelOption)ordinalCombo.getSelectedItem()).getKey();
         dateSettings.setWeekOrdinal(ordinal);

         String weekday = ((LabelOption)weekdayCombo.getSelectedItem()).getKey();
         dateSettings.setWeekday(weekday);
      }

      // The date fields are written whether or not any month is checked, because the radio state
      // is read even while the date section is disabled.
      owner.setDeltaDateSettings(dateSettings);
   }


   /**
    * loads the monthly and date variation settings from the settings owner and displays them in the GUI.
    */
   public final void loadVariationSettings()
   {
      if (owner == null)
      {
         return;
      }

      // A null result returns before any checkbox is touched, leaving the months unchecked and the
      // date section disabled.
      DeltaDateSettings dateSettings = owner.getDeltaDateSettings();
      if (dateSettings == null)
      {
         return;
      }

      // January
      String type = dateSettings.getMonthType(0);
      // Same empty-string rule as loadTypeSettings, applied to the twelve months. Each selection
      // sends an item event to monthListener.
      if (!"".equals(type))
      {
         janCheck.setSelected(true);
         janCombo.setSelectedIndex(LabelOption.indexOfKey(typeOptions, type));
      }

      // February
      type = dateSettings.getMonthType(1);
      if (!"".equals(type))
      {
         febCheck.setSelected(true);
         febCombo.setSelectedIndex(LabelOption.indexOfKey(typeOptions, type));
      }

      // March
      type = dateSettings.getMonthType(2);
      if (!"".equals(type))
      {
         marCheck.setSelected(true);
         marCombo.setSelectedIndex(LabelOption.indexOfKey(typeOptions, type));
      }

      // April
      type = dateSettings.getMonthType(3);
      if (!"".equals(type))
      {
         aprCheck.setSelected(true);
         aprCombo.setSelectedIndex(LabelOption.indexOfKey(typeOptions, type));
      }

      // May
      type = dateSettings.getMonthType(4);
      if (!"".equals(type))
      {
         mayCheck.setSelected(true);
         mayCombo.setSelectedIndex(LabelOption.indexOfKey(typeOptions, type));
      }

      // June
      type = dateSettings.getMonthType(5);
      if (!"".equals(type))
      {
         junCheck.setSelected(true);
         junCombo.setSelectedIndex(LabelOption.indexOfKey(typeOptions, type));
      }

      // July
      type = dateSettings.getMonthType(6);
      if (!"".equals(type))
      {
         julCheck.setSelected(true);
         julCombo.setSelectedIndex(LabelOption.indexOfKey(typeOptions, type));
      }

      // August
      type = dateSettings.getMonthType(7);
      if (!"".equals(type))
      {
         augCheck.setSelected(true);
         augCombo.setSelectedIndex(LabelOption.indexOfKey(typeOptions, type));
      }

      // September
      type = dateSettings.getMonthType(8);
      if (!"".equals(type))
      {
         sepCheck.setSelected(true);
         sepCombo.setSelectedIndex(LabelOption.indexOfKey(typeOptions, type));
      }

      // October
      type = dateSettings.getMonthType(9);
      if (!"".equals(type))
      {
         octCheck.setSelected(true);
         octCombo.setSelectedIndex(LabelOption.indexOfKey(typeOptions, type));
      }

      // November
      type = dateSettings.getMonthType(10);
      if (!"".equals(type))
      {
         novCheck.setSelected(true);
         novCombo.setSelectedIndex(LabelOption.indexOfKey(typeOptions, type));
      }

      // December
      type = dateSettings.getMonthType(11);
      if (!"".equals(type))
      {
         decCheck.setSelected(true);
         decCombo.setSelectedIndex(LabelOption.indexOfKey(typeOptions, type));
      }

      // date mode
      if (!dateRadio.isEnabled())
      {
         // dateRadio is enabled only by setVariationEnabled(true), which refreshVariationState
         // calls once a month is checked. If no loaded month has enabled the date section, the
         // stored day and weekday are not shown and the radios keep their current state.
         return;
      }

      // A positive value selects date mode and 0 selects weekday mode, matching what
      // saveVariationSettings writes. For example, 15 selects the 15 entry, 32 selects the
      // last-day entry, and 0 switches to weekdayRadio and reads the ordinal and weekday keys.
      int ordinalDay = dateSettings.getDayOfMonth();
      if (ordinalDay > 0)
      {
         // Because of the ButtonGroup this also deselects weekdayRadio, and both changes send item
         // events to modeListener.
         dateRadio.setSelected(true);
         // The index comes from NumberedOption.indexOfNumber for the stored number, looked up in
         // the same ordinalDayOptions array the combo was built from.
         dayCombo.setSelectedIndex(NumberedOption.indexOfNumber(ordinalDayOptions, ordinalDay));
      }
      else
      {
         weekdayRadio.setSelected(true);

         String ordinal = dateSettings.getWeekOrdinal();
         // Both lookups use the arrays the two combos were built from, so an index found there is
         // also a valid combo index.
         ordinalCombo.setSelectedIndex(LabelOption.indexOfKey(ordinalWeekOptions, ordinal));

         String weekday = dateSettings.getWeekday();
         weekdayCombo.setSelectedIndex(LabelOption.indexOfKey(weekdayOptions, weekday));
      }
   }


   /**
    * enables/disables the editing controls of the date section, depending on the mode (date/weekday selection).
    * @param e the event object
    */
   public final void onModeChanged(ItemEvent e)
   {
      // Both radios share this handler. Through the ButtonGroup, one click produces a DESELECTED
      // event for the old radio and a SELECTED event for the new one, so one pair of controls is
      // disabled and the other enabled.
      Object src = e.getSource();
      boolean enabled = false;
      if (e.getStateChange() == ItemEvent.SELECTED)
      {
         enabled = true;
      }

      if (src == dateRadio)
      {
         dateLabel.setEnabled(enabled);
         dayCombo.setEnabled(enabled);
      }
      else if (src == weekdayRadio)
      {
         // enable options on next level
         ordinalCombo.setEnabled(enabled);
         weekdayCombo.setEnabled(enabled);
      }
   }


   /**
    * applies the changes on the panels to all the corresponding properties.
    */
   protected final void saveSettings()
   {
      // Both save methods write to the owner before the base class's saveSettings runs. Each
      // returns at once if no owner is bound, but the base save still runs.
      saveTypeSettings();
      saveVariationSettings();
      super.saveSettings();
   }
}
