/*
 * Shows a date dialog built on a lunar-capable date picker, optionally with start and end time
 * pickers, and reports the chosen values through one of two callbacks when the positive button is
 * pressed. The date-only constructors set OnDateSetListener and always build the date picker. The
 * PickerDataSet constructors set OnDateTimeSetListener, take their initial values from the data
 * set and write the results back into it. The style number picks either a plain title or an
 * inflated CalendarDialogTitle with year, lunar or all-day checkboxes. Each checkbox's default
 * listener updates the pickers and data set, then forwards to any listener registered through
 * setCheckBoxOnCheckedChangeListener.
 */
package com.weltedex.common.custom.picker;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import app.core.stub.LunarDateConverter;
import app.core.stub.LunarDateConverter.LunarDate;
import app.core.stub.PickerDataSet;

import com.weltedex.common.R;

/**
 * Acts as its own positive-button handler and as the change listener for every picker it creates,
 * so picker edits reach onDateChanged and onTimeChanged here.
 */
public class LunarCalendarPickerDialog extends AlertDialog implements DialogInterface.OnClickListener,
        LunarCalendarPicker.OnDateChangedListener, TimePicker.OnTimeChangedListener {

    private static final String TAG = "LunarCalendarPickerDialog";
    /**
     * Set by every constructor except the PickerDataSet one under style 7, where it stays null;
     * code that may run in that case checks for null first.
     */
    private LunarCalendarPicker mLunarPicker = null;
    /**
     * Set only by the date-only constructors, and each of those also creates mLunarPicker, which
     * is why onClick's first branch uses the picker without a null check.
     */
    private OnDateSetListener mDateSetCallBack = null;

    /**
     * Set only by the PickerDataSet constructors, so a dialog never holds both this and
     * mDateSetCallBack.
     */
    private OnDateTimeSetListener mDateTimeSetCallBack = null;

    /**
     * Holds the start-time picker, the first of the two inflated; the end-time picker goes into
     * the layout but is not kept in a field. It stays null unless a PickerDataSet constructor runs
     * with style 4 or 6.
     */
    private TimePicker mTimePicker = null;

    /**
     * The caller's data set, stored as given; the lunar and all-day checkboxes and onClick write
     * into it. The date-only constructors leave it null, so those writes are skipped.
     */
    private PickerDataSet mDataSet;

    /**
     * 日历显示的模式。
     * <P><ul>
     * <li>模式{@link #CALENDAR_STYLE_NORMAL}: 普通模式。显示标题和【确定】、【取消】按钮。</li>
     * <li>模式{@link #CALENDAR_STYLE_TITLE_CHECKBOX_FOR_YEAR}: 用Tittle显示的复选框，此模式标题包括了文字说明“设置日期”和年份复选框，这里复选框是否显示年份仅
     * 由CheckBox指示。</li>
     * <li>模式{@link #CALENDAR_STYLE_TITLE_CHECKBOX_FOR_LUNAR}: 用Tittle显示的复选框，此模式标题包括了文字说明“设置日期”和农历复选框，这里复选框是否设置农历
     * 日期仅由CheckBox指示。</li>
     * <li>模式{@link #CALENDAR_STYLE_TITLE_CHECKBOX_FOR_YEAR_AND_LUNAR}: 用Tittle显示的复选框，此模式标题包括了文字说明“设置日期”和年份复选框和农历复选框，
     * 这里复选框是否显示年份和是否设置农历日期仅由CheckBox指示。</li>
     * </ul>
     */
    public static final int CALENDAR_STYLE_NORMAL = 0;
    public static final int CALENDAR_STYLE_TITLE_CHECKBOX_FOR_YEAR = 1;
    public static final int CALENDAR_STYLE_TITLE_CHECKBOX_FOR_LUNAR = 2;
    public static final int CALENDAR_STYLE_TITLE_CHECKBOX_FOR_YEAR_AND_LUNAR = 3;
    /**
     * Accepted only by the PickerDataSet constructors; the other constructors that take a style
     * throw a RuntimeException for it.
     */
    public static final int CALENDAR_STYLE_TITLE_CHECKBOX_FOR_ALLDAY = 4;
    /**
     * No switch case matches it, so each constructor hides the picker's lunar checkbox and then
     * falls back to the normal style without a custom title.
     */
    public static final int CALENDAR_STYLE_TITLE_CHECKBOX_FOR_ALLDAY_CHECKBOX_GONE = 5;
    /**
     * Like style 4, only the PickerDataSet constructors accept it; it adds the time pickers, but
     * its title checkbox toggles lunar mode rather than all-day.
     */
    public static final int CALENDAR_STYLE_TITLE_CHECKBOX_FOR_LUNAR_AND_ALLDAY = 6;
    /**
     * In the PickerDataSet constructor it skips the date picker, and since time pickers are added
     * only for styles 4 and 6, the content holds only the extra view if one is passed; elsewhere
     * it acts like style 5.
     */
    public static final int CALENDAR_STYLE_TITLE_CHECKBOX_FOR_ALLDAY_NOTIME_CHECKBOX_GONE = 7;

    /**
     * Constructors may reset this to normal when the style matches no case; onDateChanged,
     * onTimeChanged and setTitle all branch on it.
     */
    private int mStyle = CALENDAR_STYLE_NORMAL;
    /**
     * Non-null only while a checkbox style is in use; onClick then reads the year and lunar flags
     * from its checkboxes instead of from the picker.
     */
    private CalendarDialogTitle mCalendarDlgTitle = null;
    
    /**
     * {@link #setCheckBoxOnCheckedChangeListener(int, OnCheckedChangeListener)}
     */
    private OnCheckedChangeListener mYearCheckboxUserListener = null;
    /**
     * Installed only for styles 1 and 3, which always have a date picker, so mLunarPicker is not
     * null when this runs. The year column follows the box before the user listener sees the
     * event.
     */
    private OnCheckedChangeListener mYearCheckboxDefaultListener = new OnCheckedChangeListener() {
        
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            mLunarPicker.setYearPickerVisibility(isChecked?View.VISIBLE:View.GONE);
            
            if (mYearCheckboxUserListener != null) {
                mYearCheckboxUserListener.onCheckedChanged(buttonView, isChecked);
            }
        }
    };
    
    /**
     * {@link #setCheckBoxOnCheckedChangeListener(int, OnCheckedChangeListener)}
     */
    private OnCheckedChangeListener mLunarCheckboxUserListener = null;
    /**
     * Puts the picker into or out of lunar mode and keeps the data set's lunar flag in step before
     * the user listener for type 2 runs.
     */
    private OnCheckedChangeListener mLunarCheckboxDefaultListener = new OnCheckedChangeListener() {
        
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            mLunarPicker.setLunar(isChecked);
            
            // The date-only constructors leave mDataSet null, so only the picker changes there.
            if (mDataSet != null) {
                mDataSet.setLunar(isChecked);
            }
            
            if (mLunarCheckboxUserListener != null) {
                mLunarCheckboxUserListener.onCheckedChanged(buttonView, isChecked);
            }
        }
    };
    
    /**
     * {@link #setCheckBoxOnCheckedChangeListener(int, OnCheckedChangeListener)}
     */
    private OnCheckedChangeListener mAllDayCheckBoxUserListener = null;
    /**
     * The all-day flag is written only when a start-time picker exists; without one the flag keeps
     * its old value, but the user listener for type 4 is still called.
     */
    private OnCheckedChangeListener mAllDayCheckBoxDefaultListener = new OnCheckedChangeListener() {
        
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (mTimePicker != null) {
                // Only the start-time picker is toggled; the end-time picker keeps the visibility
                // set in the constructor.
                mTimePicker.setVisibility(isChecked?View.GONE:View.VISIBLE);
                
                if (mDataSet != null) {
                    mDataSet.setAllDay(isChecked);
                }
            }
            
            if (mAllDayCheckBoxUserListener != null) {
                mAllDayCheckBoxUserListener.onCheckedChanged(buttonView, isChecked);
            }
        }
    };

    /**
     * Delegates with lunar false, which in turn passes theme 0.
     */
    public LunarCalendarPickerDialog(Context context,
            OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth) {
        this(context, callBack, year, monthOfYear, dayOfMonth, false);
    }

    public LunarCalendarPickerDialog(Context context,
            OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth, 
            boolean lunar) {
        // A theme of 0 makes AlertDialog use the context's default alert dialog theme.
        this(context, 0, callBack, year, monthOfYear, dayOfMonth, lunar);
    }

    public LunarCalendarPickerDialog(Context context, int theme,
            OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth) {
        this(context, theme, callBack, year, monthOfYear, dayOfMonth, false);
    }

    /**
     * Builds a date-only dialog and sets no title itself; in normal style the title is filled in
     * by updateTitle when the picker reports a date change.
     */
    public LunarCalendarPickerDialog(Context context, int theme,
            OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth, 
            boolean lunar) {
        super(context, theme);
        mDateSetCallBack = callBack;
        // Styles
        setIcon(0);
        // The positive button routes to this dialog's onClick; the negative one has no listener,
        // so pressing it only dismisses the dialog.
        setButton(BUTTON_POSITIVE, "\u786e\u5b9a", this);
        setButton(BUTTON_NEGATIVE, "\u53d6\u6d88", (DialogInterface.OnClickListener)null);

        mLunarPicker = new LunarCalendarPicker(context);
        mLunarPicker.setPadding(5, 5, 5, 5);
        setView(mLunarPicker);
        // Passing this registers the dialog for onDateChanged, which drives updateTitle in normal
        // style.
        mLunarPicker.setDateWithLunar(year, monthOfYear, dayOfMonth, lunar, this);
        mLunarPicker.setWeekInfoVisiblity(true);
    }
    
    /**
     * checkBoxChecked sets both the initial year column visibility and, in the year styles, the
     * year checkbox state, so the two start out in agreement.
     */
    public LunarCalendarPickerDialog(Context context, int theme,
            OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth, 
            boolean lunar, boolean checkBoxChecked, int checkBoxShowMode) {
        super(context, theme);
        mDateSetCallBack = callBack;
        mStyle = checkBoxShowMode;
        // Styles
        setIcon(0);
        setButton(BUTTON_POSITIVE, "\u786e\u5b9a", this);
        setButton(BUTTON_NEGATIVE, "\u53d6\u6d88", (DialogInterface.OnClickListener)null);

        mLunarPicker = new LunarCalendarPicker(context);
        mLunarPicker.setPadding(5, 5, 5, 5);
        setView(mLunarPicker);
        mLunarPicker.setDateWithLunar(year, monthOfYear, dayOfMonth, lunar, this);
        mLunarPicker.setWeekInfoVisiblity(true);
        if (!checkBoxChecked) {
            mLunarPicker.setYearPickerVisibility(View.GONE);
        } else {
            mLunarPicker.setYearPickerVisibility(View.VISIBLE);
        }

        // Any non-zero style inflates the custom title first, even one the switch later rejects.
        if (mStyle != CALENDAR_STYLE_NORMAL) {
            // Hide the picker's own lunar checkbox, the custom title takes its place
            mLunarPicker.setLunarCheckBoxVisibility(View.GONE);
            mCalendarDlgTitle = (CalendarDialogTitle) LayoutInflater.from(context).inflate(
                    R.layout.plugcommon_calendar_dialog_title_layout, null, false);
            mCalendarDlgTitle.setIconVisibility(View.GONE);
            mCalendarDlgTitle.setTitle("\u8bbe\u7f6e\u65e5\u671f");
            switch (mStyle) {
                case CALENDAR_STYLE_TITLE_CHECKBOX_FOR_YEAR:
                    mCalendarDlgTitle.setRightVisibility(View.GONE);
                    mCalendarDlgTitle.setLeftVisibility(View.VISIBLE);
                    mCalendarDlgTitle.setLeftChecked(checkBoxChecked);
                    mCalendarDlgTitle.setLeftText("\u5e74\u4efd");
                    mCalendarDlgTitle.setLeftCheckedChangeListener(mYearCheckboxDefaultListener);
                    break;
                case CALENDAR_STYLE_TITLE_CHECKBOX_FOR_LUNAR:
                case CALENDAR_STYLE_TITLE_CHECKBOX_FOR_YEAR_AND_LUNAR:
                    // Style 2 hides the year checkbox; style 3 shows it and ties it to the year
                    // column.
                    if (mStyle == CALENDAR_STYLE_TITLE_CHECKBOX_FOR_LUNAR) {
                        mCalendarDlgTitle.setLeftVisibility(View.GONE);
                    } else {
                        mCalendarDlgTitle.setLeftVisibility(View.VISIBLE);
                        mCalendarDlgTitle.setLeftChecked(checkBoxChecked);
                        mCalendarDlgTitle.setLeftText("\u5e74\u4efd");
                        mCalendarDlgTitle.setLeftCheckedChangeListener(mYearCheckboxDefaultListener);
                    }
                    /**
                     * if language-local is not Chinese, hide the right-CheckBox
                     */
                    if (!isUsingChineseLocal()) {
                        mCalendarDlgTitle.setRightVisibility(View.GONE);
                        break;
                    }
                    // Reached only when the locale's country is CN or TW; the lunar checkbox
                    // starts from the lunar argument and drives the picker through
                    // mLunarCheckboxDefaultListener.
                    mCalendarDlgTitle.setRightVisibility(View.VISIBLE);
                    mCalendarDlgTitle.setRightChecked(lunar);
                    mCalendarDlgTitle.setRightText("\u519c\u5386");
                    mCalendarDlgTitle.setRightCheckedChangeListener(mLunarCheckboxDefaultListener);
                    break;
                case CALENDAR_STYLE_TITLE_CHECKBOX_FOR_ALLDAY:
                case CALENDAR_STYLE_TITLE_CHECKBOX_FOR_LUNAR_AND_ALLDAY:
                    // The all-day styles need time pickers and a data set, and only the PickerDataSet
                    // constructor builds them. Here they fail fast instead of showing a dialog
                    // without time pickers.
                    throw new RuntimeException(
                            "the style that CALENDAR_STYLE_TITLE_CHECKBOX_FOR_ALLDAY " 
                            + "or CALENDAR_STYLE_TITLE_CHECKBOX_FOR_LUNAR_AND_ALLDAY "
                            + "can't be supported! "
                            + "please used LunarCalendarPickerDialog(Context, int, "
                            + "OnDateTimeSetListener, PickerDataSet, int) for the style");
                // Styles 5, 7 and any unknown number land here; resetting mStyle makes setTitle
                // and the change callbacks treat the dialog as plain-titled, and setCustomTitle
                // then receives null.
                default:
                    mStyle = CALENDAR_STYLE_NORMAL;
                    mCalendarDlgTitle = null;
                    break;
            }
            
            setCustomTitle(mCalendarDlgTitle);
        } else {
            setTitle("\u8bbe\u7f6e\u65e5\u671f");
        }
        
    }
    
    /**
     * Works like the constructor above, with separate flags for the year, month and day columns;
     * the year checkbox starts from yearVisible.
     */
    public LunarCalendarPickerDialog(Context context, int theme,
            OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth, 
            boolean lunar, boolean yearVisible, boolean monthVisible, boolean dayVisible, int checkBoxShowMode) {
        super(context, theme);
        mDateSetCallBack = callBack;
        mStyle = checkBoxShowMode;
        // Styles
        setIcon(0);
        setButton(BUTTON_POSITIVE, "\u786e\u5b9a", this);
        setButton(BUTTON_NEGATIVE, "\u53d6\u6d88", (DialogInterface.OnClickListener)null);

        mLunarPicker = new LunarCalendarPicker(context);
        mLunarPicker.setPadding(5, 5, 5, 5);
        setView(mLunarPicker);
        mLunarPicker.setDateWithLunar(year, monthOfYear, dayOfMonth, lunar, this);
        mLunarPicker.setWeekInfoVisiblity(true);
        // Year
        if (!yearVisible) {
            mLunarPicker.setYearPickerVisibility(View.GONE);
        } else {
            mLunarPicker.setYearPickerVisibility(View.VISIBLE);
        }
        // Day
        if (!dayVisible) {
            mLunarPicker.setDayPickerVisibility(View.GONE);
        } else {
            mLunarPicker.setDayPickerVisibility(View.VISIBLE);
        }
        // Month
        if (!monthVisible) {
            mLunarPicker.setMonthPickerVisibility(View.GONE);
        } else {
            mLunarPicker.setMonthPickerVisibility(View.VISIBLE);
        }

        if (mStyle != CALENDAR_STYLE_NORMAL) {
            // Hide the picker's own lunar checkbox, the custom title takes its place
            mLunarPicker.setLunarCheckBoxVisibility(View.GONE);
            mCalendarDlgTitle = (CalendarDialogTitle) LayoutInflater.from(context).inflate(
                    R.layout.plugcommon_calendar_dialog_title_layout, null, false);
            mCalendarDlgTitle.setIconVisibility(View.GONE);
            mCalendarDlgTitle.setTitle("\u8bbe\u7f6e\u65e5\u671f");
            switch (mStyle) {
                case CALENDAR_STYLE_TITLE_CHECKBOX_FOR_YEAR:
                    mCalendarDlgTitle.setRightVisibility(View.GONE);
                    mCalendarDlgTitle.setLeftVisibility(View.VISIBLE);
                    mCalendarDlgTitle.setLeftChecked(yearVisible);
                    mCalendarDlgTitle.setLeftText("\u5e74\u4efd");
                    mCalendarDlgTitle.setLeftCheckedChangeListener(mYearCheckboxDefaultListener);
                    break;
                case CALENDAR_STYLE_TITLE_CHECKBOX_FOR_LUNAR:
                case CALENDAR_STYLE_TITLE_CHECKBOX_FOR_YEAR_AND_LUNAR:
                    if (mStyle == CALENDAR_STYLE_TITLE_CHECKBOX_FOR_LUNAR) {
                        mCalendarDlgTitle.setLeftVisibility(View.GONE);
                    } else {
                        mCalendarDlgTitle.setLeftVisibility(View.VISIBLE);
                        mCalendarDlgTitle.setLeftChecked(yearVisible);
                        mCalendarDlgTitle.setLeftText("\u5e74\u4efd");
                        mCalendarDlgTitle.setLeftCheckedChangeListener(mYearCheckboxDefaultListener);
                    }
                    /**
                     * if language-local is not Chinese, hide the right-CheckBox
                     */
                    if (!isUsingChineseLocal()) {
                        mCalendarDlgTitle.setRightVisibility(View.GONE);
                        break;
                    }
                    mCalendarDlgTitle.setRightVisibility(View.VISIBLE);
                    mCalendarDlgTitle.setRightChecked(lunar);
                    mCalendarDlgTitle.setRightText("\u519c\u5386");
                    mCalendarDlgTitle.setRightCheckedChangeListener(mLunarCheckboxDefaultListener);
                    break;
                case CALENDAR_STYLE_TITLE_CHECKBOX_FOR_ALLDAY:
                case CALENDAR_STYLE_TITLE_CHECKBOX_FOR_LUNAR_AND_ALLDAY:
                    // The all-day styles need the time pickers that only the PickerDataSet
                    // constructor builds, so this constructor fails at once for them.
                    throw new RuntimeException(
                            "the style that CALENDAR_STYLE_TITLE_CHECKBOX_FOR_ALLDAY " 
                            + "or CALENDAR_STYLE_TITLE_CHECKBOX_FOR_LUNAR_AND_ALLDAY "
                            + "can't be supported! "
                            + "please used LunarCalendarPickerDialog(Context, int, "
                            + "OnDateTimeSetListener, PickerDataSet, int) for the style");
                default:
                    mStyle = CALENDAR_STYLE_NORMAL;
                    mCalendarDlgTitle = null;
                    break;
            }
            
            setCustomTitle(mCalendarDlgTitle);
        } else {
            setTitle("\u8bbe\u7f6e\u65e5\u671f");
        }
        
    }
    
    public LunarCalendarPickerDialog(Context context, int theme, 
            OnDateTimeSetListener callBack, PickerDataSet pickerDataSet, int checkBoxShowMode) {
        this(context, theme, callBack, pickerDataSet, checkBoxShowMode, null);
    }

    /**
     * Builds a vertical holder in the order date picker, start-time picker, end-time picker, extra
     * view; the data set is checked before any field is set.
     */
    public LunarCalendarPickerDialog(Context context, int theme,
            OnDateTimeSetListener callBack, PickerDataSet pickerDataSet, int checkBoxShowMode, View addRootView) {
        super(context, theme);
        if (pickerDataSet == null) {
            throw new RuntimeException("CP_Common in LunarCalendarPickerDialog(), PickerDataSet is null");
        }
        
        mDateTimeSetCallBack = callBack;
        mStyle = checkBoxShowMode;
        mDataSet = pickerDataSet;
        // Styles
        setIcon(0);
        setButton(BUTTON_POSITIVE, "\u786e\u5b9a", this);
        setButton(BUTTON_NEGATIVE, "\u53d6\u6d88", (DialogInterface.OnClickListener)null);

        LinearLayout pickerHolder = new LinearLayout(context);
        pickerHolder.setOrientation(LinearLayout.VERTICAL);
        pickerHolder.setPadding(5, 5, 5, 5);
        
        // Style 7 leaves mLunarPicker null, so later steps in this constructor and in onClick
        // check it.
        if (mStyle != CALENDAR_STYLE_TITLE_CHECKBOX_FOR_ALLDAY_NOTIME_CHECKBOX_GONE){
            mLunarPicker = new LunarCalendarPicker(context);
            mLunarPicker.setPadding(0, 0, 0, 0);
            // The data set's month counts from 1, as onClick writes it back; the picker takes one
            // from 0.
            mLunarPicker.setDateWithLunar(pickerDataSet.getYear(), pickerDataSet.getMonthOfYear() - 1, pickerDataSet.getDayOfMonth(), pickerDataSet.isLunar(), this);
            mLunarPicker.setWeekInfoVisiblity(true);
            pickerHolder.addView(mLunarPicker);
        }
        
        if (mStyle == CALENDAR_STYLE_TITLE_CHECKBOX_FOR_ALLDAY 
                || mStyle == CALENDAR_STYLE_TITLE_CHECKBOX_FOR_LUNAR_AND_ALLDAY) {
            mDataSet.setAllDay(pickerDataSet.isAllDay());

            // The first time picker holds the start time, the second one the end time
            for(int i = 0; i < 2; i++){
                // Each loop pass inflates a separate instance from the same layout.
                TimePicker timePicker = (TimePicker)LayoutInflater.from(getContext()).inflate(R.layout.bizwrapper_ka_time_picker, null);
                timePicker.setPadding(0, 0, 0, 0);
                // Both time pickers get format 12.
                timePicker.setTimeFormat(12);
                if (i == 0){
                    // Unlike the date picker, the time pickers receive the data set's month
                    // without subtracting one.
                    timePicker.setDateTime(
                            pickerDataSet.getYear(), 
                            pickerDataSet.getMonthOfYear(), 
                            pickerDataSet.getDayOfMonth(),
                            pickerDataSet.getStartHour(), pickerDataSet.getStartMinute(), this);
                    timePicker.setLunar(pickerDataSet.isLunar());
                    mTimePicker = timePicker;
                    // Both time pickers start hidden when the data set is all-day.
                    timePicker.setVisibility((pickerDataSet.isAllDay() || mStyle == CALENDAR_STYLE_TITLE_CHECKBOX_FOR_ALLDAY_NOTIME_CHECKBOX_GONE) ? View.GONE : View.VISIBLE);
                    pickerHolder.addView(timePicker);
                } else {
                    timePicker.setDateTime(
                            pickerDataSet.getYear(), 
                            pickerDataSet.getMonthOfYear(), 
                            pickerDataSet.getDayOfMonth(),
                            pickerDataSet.getEndHour(), pickerDataSet.getEndMinute(), this);
                    timePicker.setLunar(pickerDataSet.isLunar());
                    timePicker.setVisibility((pickerDataSet.isAllDay() || mStyle == CALENDAR_STYLE_TITLE_CHECKBOX_FOR_ALLDAY_NOTIME_CHECKBOX_GONE) ? View.GONE : View.VISIBLE);
                    pickerHolder.addView(timePicker);
                }
            }
            
        }
        
        if (addRootView != null){
            pickerHolder.addView(addRootView);
        }
        
        // Set after all children are added, so the holder goes in complete.
        setView(pickerHolder);

        if (mStyle != CALENDAR_STYLE_NORMAL) {
            // Hide the picker's own lunar checkbox, the custom title takes its place
            if (mLunarPicker != null) {
                mLunarPicker.setLunarCheckBoxVisibility(View.GONE);
            }
            mCalendarDlgTitle = (CalendarDialogTitle) LayoutInflater.from(context).inflate(
                    R.layout.plugcommon_calendar_dialog_title_layout, null, false);
            mCalendarDlgTitle.setIconVisibility(View.GONE);
            mCalendarDlgTitle.setTitle("\u8bbe\u7f6e\u65e5\u671f");
            switch (mStyle) {
                case CALENDAR_STYLE_TITLE_CHECKBOX_FOR_YEAR:
                    mCalendarDlgTitle.setRightVisibility(View.GONE);
                    mCalendarDlgTitle.setLeftVisibility(View.VISIBLE);
                    // This constructor has no year flag, so the year checkbox mirrors the picker's
                    // current year column visibility.
                    mCalendarDlgTitle.setLeftChecked(mLunarPicker.getYearPickerVisibility() == View.VISIBLE);
                    mCalendarDlgTitle.setLeftText("\u5e74\u4efd");
                    mCalendarDlgTitle.setLeftCheckedChangeListener(mYearCheckboxDefaultListener);
                    break;
                // When the locale check passes, this case falls through into style 3's code. Style
                // 3 here shows the lunar checkbox in any locale and leaves the year checkbox
                // unconfigured.
                case CALENDAR_STYLE_TITLE_CHECKBOX_FOR_LUNAR:
                    mCalendarDlgTitle.setLeftVisibility(View.GONE);
                    /**
                     * if language-local is not Chinese, hide the right-CheckBox
                     */
                    if (!isUsingChineseLocal()) {
                        mCalendarDlgTitle.setRightVisibility(View.GONE);
                        break;
                    }
                case CALENDAR_STYLE_TITLE_CHECKBOX_FOR_YEAR_AND_LUNAR:
                    mCalendarDlgTitle.setRightVisibility(View.VISIBLE);
                    mCalendarDlgTitle.setRightChecked(pickerDataSet.isLunar());
                    mCalendarDlgTitle.setRightText("\u519c\u5386");
                    mCalendarDlgTitle.setRightCheckedChangeListener(mLunarCheckboxDefaultListener);
                    break;
                // The right checkbox toggles all-day through mAllDayCheckBoxDefaultListener, which
                // hides the start-time picker and updates the data set.
                case CALENDAR_STYLE_TITLE_CHECKBOX_FOR_ALLDAY:
                    mCalendarDlgTitle.setRightVisibility(View.VISIBLE);
                    mCalendarDlgTitle.setRightChecked(pickerDataSet.isAllDay());
                    mCalendarDlgTitle.setRightText(context.getString(R.string.picker_dialog_title_checkbox_allday_text));
                    mCalendarDlgTitle.setRightCheckedChangeListener(mAllDayCheckBoxDefaultListener);
                    break;
                case CALENDAR_STYLE_TITLE_CHECKBOX_FOR_LUNAR_AND_ALLDAY:
                    mCalendarDlgTitle.setRightVisibility(View.VISIBLE);
                    // The label depends on whether the year column is showing; the listener is the
                    // lunar one either way.
                    mCalendarDlgTitle.setRightText(
                            mLunarPicker.getYearPickerVisibility() == View.VISIBLE ? 
                                    context.getString(R.string.picker_dialog_title_checkbox_lunar_allday_text) :
                                    "\u519c\u5386");
                    mCalendarDlgTitle.setRightChecked(pickerDataSet.isLunar());
                    mCalendarDlgTitle.setRightCheckedChangeListener(mLunarCheckboxDefaultListener);
                    break;
                // Styles 5, 7 and unknown numbers fall back to the normal style, and
                // setCustomTitle receives null.
                default:
                    mStyle = CALENDAR_STYLE_NORMAL;
                    mCalendarDlgTitle = null;
                    break;
            }
            
            setCustomTitle(mCalendarDlgTitle);
        } else {
            setTitle("\u8bbe\u7f6e\u65e5\u671f");
        }
        
    }
    
    /**
     * Only the country is checked, not the language: a locale with language zh and country HK
     * returns false, while country CN returns true whatever the language.
     */
    private boolean isUsingChineseLocal() {
        String country = getContext().getResources().getConfiguration().locale.getCountry();
        return ("CN".equals(country) || "TW".equals(country));
    }
    /**
     * Builds the title from the visible date picker's string and, when the start-time picker is
     * visible, appends its time after a space. When neither picker is visible, it passes null to
     * setTitle.
     */
    private void updateTitle() {
        
        String dateTitle = null, timeTitle = null;
        if (mLunarPicker != null && mLunarPicker.getVisibility() == View.VISIBLE) {
            dateTitle = mLunarPicker.getCurrentDateString();
        }

        if (mTimePicker != null && mTimePicker.getVisibility() == View.VISIBLE) {
            timeTitle = dateTitle + " " + mTimePicker.getCurrentTimeString();
        }
        
        setTitle(timeTitle != null ? timeTitle : dateTitle);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Both pickers are refreshed before any value is read; the null checks matter because the
        // PickerDataSet constructor may leave either one unset.
        if (mLunarPicker != null) {
            mLunarPicker.refresh();
        }

        if (mTimePicker != null) {
            mTimePicker.refreshPickers();
        }

        if (mDateSetCallBack != null) {
            // Focus is cleared before the date is read from the picker.
            mLunarPicker.clearFocus();

            // Convert to the solar date
            int year = mLunarPicker.getYear();
            int month = mLunarPicker.getMonth();
            int day = mLunarPicker.getDayOfMonth();
            // The date is converted only when the picker is in lunar mode. If convert returns
            // non-zero, the lunar year, month and day are passed on unchanged.
            if (mLunarPicker.isLunar()) {
                LunarDate tmpdate = new LunarDate();
                LunarDate lunardate = new LunarDate();
                lunardate.year = year;
                lunardate.month = month;
                lunardate.day = day;
                if (LunarDateConverter.convert(lunardate, tmpdate) == 0) {
                    year = tmpdate.year;
                    month = tmpdate.month;
                    day = tmpdate.day;
                }
            }

            // With a custom title the flags come from its checkboxes; otherwise they come from the
            // picker's year visibility and lunar mode.
            boolean yearVisible = false;
            boolean lunar = false;
            if (mCalendarDlgTitle != null) {
                yearVisible = mCalendarDlgTitle.isLeftChecked();
                lunar = mCalendarDlgTitle.isRightChecked();
            } else {
                yearVisible = mLunarPicker.getYearPickerVisibility() == View.VISIBLE ? true : false;
                lunar = mLunarPicker.isLunar();
            }
        
            // The picker's month is reduced by one for the callback; for example, getMonth 3 is
            // reported as 2. The lunar flag is passed even when the date was converted to solar.
            mDateSetCallBack.onDateSet(mLunarPicker, year, month - 1, day, yearVisible, lunar);
        }

        // Both conditions hold only for dialogs built by the PickerDataSet constructors.
        if (mDateTimeSetCallBack != null && mDataSet != null) {
            if (mLunarPicker != null) {  // mLunarPicker maybe null.
                // Convert to the solar date
                int _Y = mLunarPicker.getYear();
                int _M = mLunarPicker.getMonth();
                int _D = mLunarPicker.getDayOfMonth();
                boolean _lunar = mLunarPicker.isLunar();
                if (_lunar) {
                    LunarDate tmpdate = new LunarDate();
                    LunarDate lunardate = new LunarDate();
                    lunardate.year = _Y;
                    lunardate.month = _M;
                    lunardate.day = _D;
                    if (LunarDateConverter.convert(lunardate, tmpdate) == 0) {
                        _Y = tmpdate.year;
                        _M = tmpdate.month;
                        _D = tmpdate.day;
                    }
                }
                // Unlike onDateSet, the month is written without subtracting one, matching the
                // month the constructor read from the data set. The lunar flag is the picker's
                // mode even when the date was converted, and the all-day flag is rewritten with
                // its current value.
                mDataSet.setDateTime(_Y, _M, _D, -1, -1, -1, -1, _lunar, mDataSet.isAllDay());
            }
            
            // Hour and Minute
            if (mTimePicker != null) {  // mTimePicker maybe null.
                int _H = mTimePicker.getCurrentHour();
                int _M = mTimePicker.getCurrentMinute();
                
                // Only the start time is written back; the end-time picker is not read here.
                mDataSet.setStartTime(_H, _M);
            }
            
            // The callback sees the data set after the writes above, and either picker argument
            // may be null.
            mDateTimeSetCallBack.onDateTimeSet(
                    mLunarPicker, 
                    mTimePicker,
                    mDataSet);
        }
    }

    @Override
    public void onDateChanged(LunarCalendarPicker view, int year, int month, int day, boolean isLunar) {
        // Custom-title styles keep their fixed title text, so only the plain title follows date
        // changes.
        if (mStyle == CALENDAR_STYLE_NORMAL) {
            updateTitle();
        }
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute, boolean isLunar) {
        // Same rule as onDateChanged: only the normal style updates the title.
        if (mStyle == CALENDAR_STYLE_NORMAL) {
            updateTitle();
        }
    }

    /**
     * Set a custom-defined callback to be invoked when an indicated CheckBox's checked state is changed.
     * <p>
     * Note:When the style mode for LunarCalendarPickerDialog include such as check-box, we could register this listener to LunarCalendarPickerDialog 
     * to listen for check event.
     * <p>
     * Note:checkBoxType 1 is the year CheckBox, 2 the lunar CheckBox and 4 the all-day CheckBox; other types are ignored.
     * 
     * @param checkBoxType
     * @param listener
     */
    public void setCheckBoxOnCheckedChangeListener(int checkBoxType, OnCheckedChangeListener listener) {
        // The default listeners read these fields at event time, so a listener registered after
        // construction still takes effect, and passing null removes one.
        switch (checkBoxType) {
            case 1:
                mYearCheckboxUserListener = listener;
                break;
            case 2:
                mLunarCheckboxUserListener = listener;
                break;
            case 4:
                mAllDayCheckBoxUserListener = listener;
                break;
        }
    }
    
    /**
     * 设置标题
     * <p>如果类型为{@link #CALENDAR_STYLE_NORMAL}，那么此时标题内容为系统设置的自带标题内容;
     * 否则，标题内容为设置后的内容
     * 
     * @see android.app.Dialog#setTitle(java.lang.CharSequence)
     * @see #CALENDAR_STYLE_NORMAL
     */
    @Override
    public void setTitle(CharSequence title) {
        // While mStyle is non-normal and the custom title is still null, the text is dropped.
        if (mStyle == CALENDAR_STYLE_NORMAL) {
            super.setTitle(title);
        } else if (mCalendarDlgTitle != null) {
            mCalendarDlgTitle.setTitle(title);
        }
    }

    public interface OnDateSetListener {

        /**
         * Year, month and day are solar when the lunar conversion succeeds, with the month reduced
         * by one. The fifth argument receives the year-visible flag and the last one the lunar
         * flag.
         */
        void onDateSet(LunarCalendarPicker view, int year, int monthOfYear, int dayOfMonth, boolean isfive, boolean islunar);
    }
    
    public interface OnDateTimeSetListener {
        
        /**
         * Called after onClick has written the date and start time into dataSet; view is null
         * under style 7 and picker is null unless style 4 or 6.
         */
        void onDateTimeSet(LunarCalendarPicker view, TimePicker picker, PickerDataSet dataSet);
    }
}
