/*
 * A dialog fragment that collects a vehicle's details for adding or editing. The mode comes from
 * the Mode argument byte: 0 means add, any other value means edit. In add mode, typing a
 * 7-character smart number starts the lookup through SearchClickListener, and its reply fills the
 * form. In edit mode the form is filled from the arguments and the search step is skipped. Its
 * public widgets, lists, flags and progress dialog are shared state that the click, request and
 * response classes read and write, and showResultDialog reports the outcome.
 */
package unnamed;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import driver.barin.R;
import driver.customviews.CustomSpinner;

import java.util.ArrayList;

public class VehicleFormDialog extends DialogFragment {
    /**
     * Stays -1 until AddClickListener sets it to 0 or 1 just before an add request; the edit flow
     * does not change it.
     */
    public int activeFlag = -1;
    public EditText txtWidth, txtHeight, txtCapacity;
    public TextInputEditText txtSmartNumber;
    public TextView lblCarTag, lblSmartNumber;
    public ImageButton btnSearch;
    /**
     * Created in onAttach, shown by the click listeners before a request, and dismissed by every
     * response and error listener.
     */
    public ProgressDialog progressDialog;
    public Context context;
    public CustomSpinner lstLoaderType, lstVehicleCapacity;
    /**
     * Repository used to find the selected vehicle, look up vehicle types by code, and save new
     * rows.
     */
    public final DatabaseManager vehicleRepository = new DatabaseManager();
    public DriverInfo driverInfo;
    public ScrollView scroll;
    public ViewGroup lyHeders, lyNext, textInputLayout;
    public TextInputLayout txtSmartNumberParent;
    /**
     * Created along with the fragment, so both listener objects exist before onCreateView attaches
     * one of them to the save button.
     */
    public final EditVehicleClickListener editClickListener = new EditVehicleClickListener(this);
    /**
     * Empty until a successful lookup stores the VIN from the reply; the add flow sends and stores
     * this value.
     */
    public String vin = "";
    /**
     * Set to 500 on an incomplete form or a failure and to 200 on success. It is separate from the
     * 0 or 1 code passed to showResultDialog.
     */
    public int responseCode;
    public AppCompatCheckBox chk_height_136, chk_height_6, chk_height_collapse, chk_height_roll, chk_height_glass, chk_height_tube;
    /**
     * Rows that hold the optional checkboxes, shown or hidden by updateFieldVisibility; parentTube
     * holds the tube checkbox.
     */
    public ViewGroup parent_chk_height_136, parent_chk_height_6, parent_chk_height_collapse, parent_chk_height_roll, parent_chk_height_glass;
    public ViewGroup parentTube;

    public final AddClickListener addClickListener = new AddClickListener(this);

    /**
     * Options built from the VehicleCapacity and VehicleLoaderType tables in onCreateView. The
     * lookup and edit code match spinner ids against these lists.
     */
    public ArrayList<SpinnerOption> capacityEntries = new ArrayList<>();
    public ArrayList<SpinnerOption> typeEntries = new ArrayList<>();

    /**
     * Every check runs, even after one has already failed. An empty width, height or capacity
     * field, or a spinner whose tag is still null, makes the result true. So a form with all three
     * numbers typed but no loader type picked counts as incomplete.
     */
    public final boolean isFormIncomplete() {
        boolean hasEmptyField = (txtCapacity.length() == 0);
        hasEmptyField = (txtWidth.length() == 0) || hasEmptyField;
        hasEmptyField = (txtHeight.length() == 0) || hasEmptyField;
        hasEmptyField = (lstVehicleCapacity.getTag() == null) || hasEmptyField;
        hasEmptyField = (lstLoaderType.getTag() == null) || hasEmptyField;
        return hasEmptyField;
    }

    /**
     * Builds the progress dialog here, before any view exists, so the listeners can show it from
     * the first click. The back key cannot cancel it.
     */
    @Override
    public void onAttach(Context context) {
        this.context = context;
        progressDialog = new ProgressDialog(this.context, R.style.progressdialog);
        progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        progressDialog.setMessage(getString(R.string.waiting));
        progressDialog.setCancelable(false);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Removes the dialog's title bar; this window feature has to be requested before content
        // is added.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View v = inflater.inflate(R.layout.dialog_addvehicle2, container, false);

        driverInfo = ViewUtils.getDriverInfo();

        TextView tv_Title = (TextView) v.findViewById(R.id.tv_title);
        // getArguments must not be null here. A missing Mode byte reads as 0, which selects add
        // mode.
        if (getArguments().getByte("Mode") == 0)
            tv_Title.setText(getString(R.string.NewVehicle));
        else
            tv_Title.setText(getString(R.string.EditVehicle));

        Button btnDismiss = (Button) v.findViewById(R.id.btnDismiss);
        Button btnNext = (Button) v.findViewById(R.id.btnNext);
        btnSearch = (ImageButton) v.findViewById(R.id.btnSearch);
        lblCarTag = (TextView) v.findViewById(R.id.lblCarTag);
        lblSmartNumber = (TextView) v.findViewById(R.id.lblSmartNumber);
        txtSmartNumber = (TextInputEditText) v.findViewById(R.id.txtSmartNumber);
        txtWidth = (EditText) v.findViewById(R.id.txtWidth);
        txtHeight = (EditText) v.findViewById(R.id.txtHeight);
        txtCapacity = (EditText) v.findViewById(R.id.txtCapacity);
        txtSmartNumberParent = (TextInputLayout) v.findViewById(R.id.txtSmartNumberParent);
        lstLoaderType = (CustomSpinner) v.findViewById(R.id.lstLoader);
        lstVehicleCapacity = (CustomSpinner) v.findViewById(R.id.lstCapacity);
        scroll = (ScrollView) v.findViewById(R.id.scroll);
        lyNext = (ViewGroup) v.findViewById(R.id.lyButton);
        lyHeders = (ViewGroup) v.findViewById(R.id.lyHeaders);
        textInputLayout = (ViewGroup) v.findViewById(R.id.textInputLayout);
        // Both spinners start with the placeholder title and a null tag, which isFormIncomplete
        // treats as unfilled.
        lstVehicleCapacity.setTitle("انتخاب کنید");
        lstVehicleCapacity.setTag(null);
        lstLoaderType.setTitle("انتخاب کنید");
        lstLoaderType.setTag(null);


        capacityEntries = new ArrayList<>();
        // load the capacity options from the local database
        ArrayList<VehicleTypeRow> vCapList = new ArrayList<>();
        Cursor capacityCursor = null;
        try {
            vCapList = new ArrayList<>();
            // Rows arrive in ID order, so the spinner lists its options in that order. Each row
            // becomes a SpinnerOption made from its ID and Type.
            capacityCursor = AppConfig.database.rawQuery("SELECT * FROM VehicleCapacity Order By ID", null);
            while (capacityCursor.moveToNext()) {
                VehicleTypeRow row = new VehicleTypeRow();
                row.id = capacityCursor.getInt(capacityCursor.getColumnIndex("ID"));
                row.type = capacityCursor.getString(capacityCursor.getColumnIndex("Type"));
                capacityCursor.getString(capacityCursor.getColumnIndex("EnglishType"));
                vCapList.add(row);
            }
            capacityCursor.close();
        } catch (Exception e) {
            // On a query error the cursor is still closed, and the list is set to null.
            if (capacityCursor != null) capacityCursor.close();
            e.printStackTrace();
            vCapList = null;
        }
        for (int i = 0; i < vCapList.size(); i++) {
            SpinnerOption item = new SpinnerOption(vCapList.get(i).id, vCapList.get(i).type);
            capacityEntries.add(item);
        }
        lstVehicleCapacity.configure(getActivity(), capacityEntries, 2);
        typeEntries = new ArrayList<>();
        // load the loader type options from the local database
        ArrayList<VehicleTypeRow> vLoaderList = null;
        Cursor loaderCursor = null;
        try {
            ArrayList<VehicleTypeRow> rows = new ArrayList<>();
            // Loads loader types the same way as capacities. The rows are assigned to vLoaderList
            // only after the cursor has been read to the end and closed.
            loaderCursor = AppConfig.database.rawQuery("SELECT * FROM VehicleLoaderType Order By ID", null);
            while (loaderCursor.moveToNext()) {
                VehicleTypeRow row = new VehicleTypeRow();
                row.id = loaderCursor.getInt(loaderCursor.getColumnIndex("ID"));
                row.type = loaderCursor.getString(loaderCursor.getColumnIndex("Type"));
                loaderCursor.getString(loaderCursor.getColumnIndex("EnglishType"));
                rows.add(row);
            }
            loaderCursor.close();
            vLoaderList = rows;
        } catch (Exception e) {
            if (loaderCursor != null) loaderCursor.close();
            e.printStackTrace();
        }
        for (int i = 0; i < vLoaderList.size(); i++) {
            SpinnerOption item = new SpinnerOption(vLoaderList.get(i).id, vLoaderList.get(i).type);
            typeEntries.add(item);
        }
        lstLoaderType.configure(getActivity(), typeEntries, 2);
        lstLoaderType.addTextChangedListener(new TextChangeListener(this, 1));
        lstVehicleCapacity.addTextChangedListener(new TextChangeListener(this,  1));



        chk_height_136 = (AppCompatCheckBox) v.findViewById(R.id.chk_height_136);
        chk_height_6 = (AppCompatCheckBox) v.findViewById(R.id.chk_height_6);
        chk_height_collapse = (AppCompatCheckBox) v.findViewById(R.id.chk_height_collapse);
        chk_height_roll = (AppCompatCheckBox) v.findViewById(R.id.chk_height_roll);
        chk_height_glass = (AppCompatCheckBox) v.findViewById(R.id.chk_height_glass);
        chk_height_tube = (AppCompatCheckBox) v.findViewById(R.id.chk_height_tube);

        parent_chk_height_136 = (ViewGroup) v.findViewById(R.id.parent_chk_height_136);
        parent_chk_height_6 = (ViewGroup) v.findViewById(R.id.parent_chk_height_6);
        parent_chk_height_collapse = (ViewGroup) v.findViewById(R.id.parent_chk_height_collapse);
        parent_chk_height_roll = (ViewGroup) v.findViewById(R.id.parent_chk_height_roll);
        parent_chk_height_glass = (ViewGroup) v.findViewById(R.id.parent_chk_height_glass);
        parentTube = (ViewGroup) v.findViewById(R.id.parent_chk_height_tube);

        // The keyboard's search action clicks btnSearch, so it runs the same SearchClickListener
        // as tapping the button.
        txtSmartNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    btnSearch.performClick();
                    return true;
                }
                return false;
            }
        });

        txtSmartNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing the seventh character starts the lookup without a tap. In edit mode the
                // number is set before btnSearch has a listener, so that setText starts no lookup.
                if (txtSmartNumber.length() == 7)
                    btnSearch.performClick();
            }
        });
        if (getArguments().getByte("Mode") == 0) {
            //NewVehicle
            btnNext.setOnClickListener(addClickListener);
        } else {
            //EditVehicle
            btnNext.setOnClickListener(editClickListener);
            // The tag is built as CarTag + separator + series, the form that
            // EditVehicleClickListener splits. The series argument is an int, so 45 becomes "45".
            lblCarTag.setText(lblCarTag.getText().toString() + " " + getArguments().getString("txtCarTag") + "ایران" + getArguments().getInt("txtCarTagSeries"));
            lblCarTag.setTag(getArguments().getString("txtCarTag") + "ایران" + getArguments().getInt("txtCarTagSeries"));
            lblSmartNumber.setText(lblSmartNumber.getText().toString() + " " + getArguments().getString("txtSmartNumber"));
            txtSmartNumber.setText(getArguments().getString("txtSmartNumber"));
            // Float arguments are shown in Java's float text form, so 3f appears as "3.0".
            txtWidth.setText(String.valueOf(getArguments().getFloat("txtWidth")));
            txtHeight.setText(String.valueOf(getArguments().getFloat("txtHeight")));
            txtCapacity.setText(String.valueOf(getArguments().getFloat("txtCapacity")));

            chk_height_136.setChecked(getArguments().getBoolean("chk_height_136"));
            chk_height_6.setChecked(getArguments().getBoolean("chk_height_6"));
            chk_height_collapse.setChecked(getArguments().getBoolean("chk_height_collapse"));
            chk_height_roll.setChecked(getArguments().getBoolean("chk_height_roll"));
            chk_height_glass.setChecked(getArguments().getBoolean("chk_height_glass"));
            chk_height_tube.setChecked(getArguments().getBoolean("chk_height_tube"));
            // Selects the capacity and loader options whose ids equal the saved ids. With no
            // match, the spinner keeps its null tag, and the save tap then reports an incomplete
            // form.
            for (int i = 0; i < capacityEntries.size(); i++) {
                if (capacityEntries.get(i).id == getArguments().getInt("txtVehicleCapacityID")) {
                    lstVehicleCapacity.setTag(capacityEntries.get(i).id);
                    lstVehicleCapacity.setText(capacityEntries.get(i).label);
                    break;
                }
            }
            for (int i = 0; i < typeEntries.size(); i++) {
                if (typeEntries.get(i).id == getArguments().getInt("txtVehicleLoaderID")) {
                    lstLoaderType.setTag(typeEntries.get(i).id);
                    lstLoaderType.setText(typeEntries.get(i).label);
                    break;
                }
            }
            // Edit mode skips the search step: it locks the number and shows the same form parts
            // that a successful lookup reveals in add mode.
            txtSmartNumber.setEnabled(false);
            textInputLayout.setVisibility(View.GONE);
            lyHeders.setVisibility(View.VISIBLE);
            scroll.setVisibility(View.VISIBLE);
            lyNext.setVisibility(View.VISIBLE);
            ((ImageButton) lyHeders.findViewById(R.id.btn_back)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }


        //لغو ثبت خودرو
        btnDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        // The search listener is attached last, after the edit-mode setText, and it receives
        // btnNext so that an invalid plate can disable the button.
        btnSearch.setOnClickListener(new SearchClickListener(this, btnNext));
        return v;
    }

    /**
     * Add mode uses a full-width window sized to its content; edit mode gets a light gray
     * full-screen window. A null window or activity skips the sizing, and any exception shows a
     * toast instead of crashing.
     */
    @Override
    public void onStart() {
        super.onStart();
        try {
            if (getDialog().getWindow() == null) return;
            if (getActivity() == null || getActivity().getResources() == null) return;
            if (getArguments() != null && getArguments().getByte("Mode") == 0) {
                getDialog().getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);
            } else {
                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getActivity().getResources().getColor(R.color.graylight)));
                getDialog().getWindow().setLayout(MATCH_PARENT, MATCH_PARENT);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (getActivity() != null)
                Toast.makeText(context, "در ثبت ناوگان جدید خطا به وجود آمد لطفا مجددا تلاش بفرمائید", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Clearing the number fires the text watcher, but at length 0 it starts no lookup.
     */
    @Override
    public void onStop() {
        super.onStop();
        txtSmartNumber.setText("");
    }

    /**
     * Shows each optional checkbox row only for certain loader type and capacity ids, and does
     * nothing while either spinner tag is null. For example, type 8 with capacity 5 shows the 136,
     * roll, tube and glass rows and hides the 6 and collapse rows. Type 13 with capacity 3 shows
     * the 6, collapse and glass rows. Hiding a row does not uncheck its box, so a hidden box still
     * sends its checked state. Both tags must hold integer text, or Integer.valueOf throws.
     */
    public static void updateFieldVisibility(VehicleFormDialog form) {
        if (form.lstLoaderType.getTag() != null && form.lstVehicleCapacity.getTag() != null) {
            int type = Integer.valueOf(form.lstLoaderType.getTag().toString());
            int capacity = Integer.valueOf(form.lstVehicleCapacity.getTag().toString());

            if ((type == 8 || type == 10) && capacity == 5) {
                form.parent_chk_height_136.setVisibility(View.VISIBLE);
            } else {
                form.parent_chk_height_136.setVisibility(View.GONE);
            }

            if (type == 13 && capacity == 3) {
                form.parent_chk_height_6.setVisibility(View.VISIBLE);
            } else {
                form.parent_chk_height_6.setVisibility(View.GONE);
            }


            if (type == 13) {
                form.parent_chk_height_collapse.setVisibility(View.VISIBLE);
            } else {
                form.parent_chk_height_collapse.setVisibility(View.GONE);
            }


            if (type == 2 || type == 8 || type == 10) {
                form.parent_chk_height_roll.setVisibility(View.VISIBLE);
            } else {
                form.parent_chk_height_roll.setVisibility(View.GONE);
            }


            if (type == 8 || type == 10) {
                form.parentTube.setVisibility(View.VISIBLE);
            } else {
                form.parentTube.setVisibility(View.GONE);
            }

            if (type == 13 || type == 8 || type == 10 || type == 14 || type == 15) {
                form.parent_chk_height_glass.setVisibility(View.VISIBLE);
            } else {
                form.parent_chk_height_glass.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows a small result dialog. Code 0 uses the cancel icon and code 1 the check icon, both
     * tinted with the accent color; any other value keeps the layout's own icon. The fragment must
     * be attached, because getActivity and getResources are used. The dialog's button gets a
     * ResultDismissListener that holds the fragment and this dialog.
     */
    public static void showResultDialog(VehicleFormDialog form, int responseCode, String message) {
        final Dialog dlg = new Dialog(form.getActivity());
        dlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dlg.setContentView(R.layout.dialog_register_turn);
        dlg.getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);
        dlg.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView lblResponce = (TextView) dlg.findViewById(R.id.lblResponce);
        ImageView img_Status = (ImageView) dlg.findViewById(R.id.img_Status);
        Button btnSubmit = (Button) dlg.findViewById(R.id.btnSubmit);
        if (responseCode == 0) {
            img_Status.setImageResource(R.drawable.cancle);
            img_Status.setImageTintList(ColorStateList.valueOf(form.getResources().getColor(R.color.accentColor)));
        } else if (responseCode == 1) {
            img_Status.setImageResource(R.drawable.check);
            img_Status.setImageTintList(ColorStateList.valueOf(form.getResources().getColor(R.color.accentColor)));
        }
        lblResponce.setText(message);
        btnSubmit.setOnClickListener(new ResultDismissListener(form, dlg));
        dlg.show();

    }


}
