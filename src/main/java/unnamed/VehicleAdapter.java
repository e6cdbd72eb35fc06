/*
 * Shows a driver's vehicles in a RecyclerView, one card per CarItem, using one layout in two view
 * types. Type 0 is the active vehicle, offering edit and delete; type 1 covers the others,
 * offering activate and showing width and height. Asking for a row's type also saves the active
 * vehicle's capacity id and loader to the vehiclePref preferences, so those values are refreshed
 * whenever RecyclerView queries that row. onCreateViewHolder checks the layout and fills a
 * VehicleViewHolder, and onBindViewHolder formats the plate and details and attaches click
 * listeners. The request classes read vehicles and driver from the adapter by position.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import driver.barin.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VehicleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Overwritten on every bind, so it holds the plate text of the row bound most recently, not of
     * any particular vehicle.
     */
    public String lastPlate;
    public final Context context;
    public final ProgressDialog progressDialog;
    /**
     * Held as given rather than copied; DeleteVehicleRequest and SetVehicleActiveRequest index
     * this same list by position.
     */
    public final List<CarItem> vehicles;
    public final DatabaseManager repository;
    public final VehicleListFragment fragment;
    /**
     * Starts as an empty DriverInfo and is replaced at the end of the constructor by
     * ViewUtils.loadDriverInfo; SetVehicleActiveRequest reads melliCode from it.
     */
    public DriverInfo driver;

    public VehicleAdapter(androidx.fragment.app.FragmentActivity context, List vehicle, VehicleListFragment fragment) {
        super();
        Intrinsics.checkNotNullParameter(vehicle, "myVehicle");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.context = context;
        this.repository = new DatabaseManager();
        this.driver = new DriverInfo();
        this.vehicles = vehicle;
        this.fragment = fragment;
        // The dialog is built once per adapter with its own style; setCancelable(false) below
        // means the user cannot cancel it with the back key.
        this.progressDialog = new ProgressDialog(context, R.style.progressdialog);
        Window window = this.progressDialog.getWindow();
        Intrinsics.checkNotNull(window);
        // Full width and a height fitted to the message. The line above throws if the dialog has
        // no window.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.progressDialog.setMessage(context.getString(R.string.waiting));
        this.progressDialog.setCancelable(false);
        this.driver = ViewUtils.loadDriverInfo();
    }

    @Override
    public final int getItemCount() {
        return this.vehicles.size();
    }

    @Override
    public final int getItemViewType(int position) {
        CarItem item = this.vehicles.get(position);
        Intrinsics.checkNotNull(item);

        if (item.active) {
            // The active vehicle's capacity and loader are remembered for later use.
            SharedPreferences.Editor editor = this.context.getSharedPreferences("vehiclePref", Context.MODE_PRIVATE).edit();
            CarItem activeItem = this.vehicles.get(position);
            Intrinsics.checkNotNull(activeItem);

            // capacityId is saved as text, so for example 5 becomes "5"; apply writes the change
            // asynchronously without blocking the list.
            editor.putString("vehicleCapacityId", String.valueOf(activeItem.capacityId))
                    .putString("vehicleLoader", this.vehicles.get(position).loader).apply();
            return 0;
        }
        return 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint({"RecyclerView"}) final int position) {
        SharedPreferences prefs = this.context.getSharedPreferences("vehiclePref", Context.MODE_PRIVATE);
        VehicleViewHolder viewHolder = (VehicleViewHolder) holder;

        final TextView smartNumberText = viewHolder.smartNumberText;
        final TextView plaqueText = viewHolder.plaqueText;
        final TextView plaque2Text = viewHolder.plaque2Text;
        final Button activateButton = viewHolder.activateButton;
        final TextView capacityText = viewHolder.capacityText;
        final TextView vehicleTypeText = viewHolder.vehicleTypeText;
        final Button deleteButton = viewHolder.deleteButton;
        final Button editButton = viewHolder.editButton;

        // Type 0 (active) shows edit and delete and hides activate; type 1 does the reverse and
        // also fills width and height.
        if (holder.getItemViewType() == 0) {
            // The stored tag is rearranged into display order.
            char plateLetter = this.vehicles.get(position).carTag.charAt(2);
            // For carTag "12A345" and tagCode 67, charAt(2) is 'A', substring(3) is "345" and
            // substring(0, 2) is "12", giving "345A12-67"; carTag must have at least three
            // characters or charAt throws.
            lastPlate = this.vehicles.get(position).carTag.substring(3) + plateLetter + this.vehicles.get(position)
                    .carTag.substring(0, 2) + "-" + this.vehicles.get(position).tagCode;
            plaqueText.setText(lastPlate);
            plaque2Text.setText(lastPlate);
            activateButton.setVisibility(View.GONE);
            CarItem item = this.vehicles.get(position);
            vehicleTypeText.setText(item.typeName + " - " + this.vehicles.get(position).loader);
            // Only a trailing ".0" is dropped, so a capacity of 12.0 shows as "12" while 12.5
            // stays "12.5"; the unit follows with no space.
            capacityText.setText(String.valueOf(this.vehicles.get(position).capacity).replaceAll("\\.0$", "")
                    + this.context.getString(R.string.unitWeight));
            smartNumberText.setText(this.vehicles.get(position).vehicleSmartNumber);

            // The same listener class handles delete here, with last argument 0, and activate in
            // the other branch, with last argument 1, sharing adapter, position and prefs.
            deleteButton.setOnClickListener(new VehicleClickListener(this, position, prefs, 0));
            // Edit is handled by ActionClickListener2, which receives the holder rather than a
            // position.
            editButton.setOnClickListener(new ActionClickListener2(7, this, viewHolder));
        } else {
            char plateLetter = this.vehicles.get(position).carTag.charAt(2);
            lastPlate = this.vehicles.get(position).carTag.substring(3) + plateLetter + this.vehicles.get(position).carTag.substring(0, 2) + "-" + this.vehicles.get(position).tagCode;
            // RecyclerView reuses a holder only for rows of the same view type, so these hidden
            // buttons stay confined to inactive rows.
            editButton.setVisibility(View.GONE);
            deleteButton.setVisibility(View.GONE);
            plaqueText.setText(lastPlate);
            plaque2Text.setText(lastPlate);
            CarItem item = this.vehicles.get(position);
            vehicleTypeText.setText(item.typeName + " - " + this.vehicles.get(position).loader);
            smartNumberText.setText(this.vehicles.get(position).vehicleSmartNumber);
            String unitWeight = this.context.getString(R.string.unitWeight);
            // Unlike the active row, the capacity keeps its decimal part and a space precedes the
            // unit, so 12.0 shows as "12.0" followed by the unit.
            capacityText.setText(this.vehicles.get(position).capacity + " " + unitWeight);

            CarItem heightItem = this.vehicles.get(position);
            // A float height prints with at least one decimal, so 3 shows as "3.0"; "0" is used
            // when the entry is null.
            String heightValue = heightItem != null ? Float.valueOf(heightItem.height).toString() : "0";
            viewHolder.heightText.setText(heightValue);

            CarItem widthItem = this.vehicles.get(position);
            String widthValue = widthItem != null ? Float.valueOf(widthItem.width).toString() : "0";
            viewHolder.widthText.setText(widthValue);

            activateButton.setOnClickListener(new VehicleClickListener(this, position, prefs, 1));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View itemView = LayoutInflater.from(context).inflate(R.layout.adapter_vehicle_item, parent, false);
        // Every view the item needs must be present in the layout.
        int missingId = R.id.View_plaque;
        if (ViewUtils.findChildViewById(itemView, R.id.View_plaque) != null) {
            missingId = R.id.activate_vehicle;
            if (ViewUtils.findChildViewById(itemView, R.id.activate_vehicle) != null) {
                missingId = R.id.btn_layout;
                if (ViewUtils.findChildViewById(itemView, R.id.btn_layout) != null) {
                    missingId = R.id.capacity;
                    if (ViewUtils.findChildViewById(itemView, R.id.capacity) != null) {
                        missingId = R.id.delete_vehicle;
                        if (ViewUtils.findChildViewById(itemView, R.id.delete_vehicle) != null) {
                            missingId = R.id.edit_vehicle;
                            if (ViewUtils.findChildViewById(itemView, R.id.edit_vehicle) != null) {
                                missingId = R.id.height;
                                if (ViewUtils.findChildViewById(itemView, R.id.height) != null) {
                                    missingId = R.id.imageView43;
                                    if (ViewUtils.findChildViewById(itemView, R.id.imageView43) != null) {
                                        missingId = R.id.layoutCapacity;
                                        if (ViewUtils.findChildViewById(itemView, R.id.layoutCapacity) != null) {
                                            missingId = R.id.layoutHeight;
                                            if (ViewUtils.findChildViewById(itemView, R.id.layoutHeight) != null) {
                                                missingId = R.id.layoutPlateNumber;
                                                if (ViewUtils.findChildViewById(itemView, R.id.layoutPlateNumber) != null) {
                                                    missingId = R.id.layoutSmartNumber;
                                                    if (ViewUtils.findChildViewById(itemView, R.id.layoutSmartNumber) != null) {
                                                        missingId = R.id.layoutTruckInfo;
                                                        if (ViewUtils.findChildViewById(itemView, R.id.layoutTruckInfo) != null) {
                                                            missingId = R.id.layoutWidth;
                                                            if (ViewUtils.findChildViewById(itemView, R.id.layoutWidth) != null) {
                                                                missingId = R.id.lblSmartNumber;
                                                                if (ViewUtils.findChildViewById(itemView, R.id.lblSmartNumber) != null) {
                                                                    missingId = R.id.plaque;
                                                                    if (ViewUtils.findChildViewById(itemView, R.id.plaque) != null) {
                                                                        missingId = R.id.plaque2;
                                                                        if (ViewUtils.findChildViewById(itemView, R.id.plaque2) != null) {
                                                                            missingId = R.id.stateLayout;
                                                                            if (ViewUtils.findChildViewById(itemView, R.id.stateLayout) != null) {
                                                                                missingId = R.id.textView14;
                                                                                if (ViewUtils.findChildViewById(itemView, R.id.textView14) != null) {
                                                                                    missingId = R.id.title_height;
                                                                                    if (ViewUtils.findChildViewById(itemView, R.id.title_height) != null) {
                                                                                        missingId = R.id.title_plaque;
                                                                                        if (ViewUtils.findChildViewById(itemView, R.id.title_plaque) != null) {
                                                                                            missingId = R.id.title_weight;
                                                                                            if (ViewUtils.findChildViewById(itemView, R.id.title_weight) != null) {
                                                                                                missingId = R.id.title_width;
                                                                                                if (ViewUtils.findChildViewById(itemView, R.id.title_width) != null) {
                                                                                                    missingId = R.id.vehicle_type;
                                                                                                    if (ViewUtils.findChildViewById(itemView, R.id.vehicle_type) != null) {
                                                                                                        missingId = R.id.view_vehicle;
                                                                                                        if (ViewUtils.findChildViewById(itemView, R.id.view_vehicle) != null) {
                                                                                                            missingId = R.id.width;
                                                                                                            if (ViewUtils.findChildViewById(itemView, R.id.width) != null) {
                                                                                                                // The layout's root must be a CardView, or this cast
                                                                                                                // throws ClassCastException.
                                                                                                                CardView card = (CardView) itemView;
                                                                                                                // The holder is built from a second, freshly
                                                                                                                // inflated copy of the layout, not from the view
                                                                                                                // checked above.
                                                                                                                View vehicleItem = LayoutInflater.from(context).inflate(R.layout.adapter_vehicle_item, parent, false);
                                                                                                                Intrinsics.checkNotNullExpressionValue(vehicleItem, "inflate(...)");
                                                                                                                VehicleViewHolder holder = new VehicleViewHolder(vehicleItem);
                                                                                                                holder.editButton = (Button) vehicleItem.findViewById(R.id.edit_vehicle);
                                                                                                                View deleteButton = vehicleItem.findViewById(R.id.delete_vehicle);
                                                                                                                Intrinsics.checkNotNullExpressionValue(deleteButton, "findViewById(...)");

                                                                                                                holder.deleteButton = (Button) deleteButton;
                                                                                                                holder.vehicleTypeText = (TextView) vehicleItem.findViewById(R.id.vehicle_type);
                                                                                                                holder.smartNumberText = (TextView) vehicleItem.findViewById(R.id.lblSmartNumber);
                                                                                                                holder.plaqueText = (TextView) vehicleItem.findViewById(R.id.plaque);
                                                                                                                View plaque2 = vehicleItem.findViewById(R.id.plaque2);
                                                                                                                Intrinsics.checkNotNullExpressionValue(plaque2, "findViewById(...)");

                                                                                                                holder.plaque2Text = (TextView) plaque2;
                                                                                                                holder.activateButton = (Button) vehicleItem.findViewById(R.id.activate_vehicle);
                                                                                                                holder.capacityText = (TextView) vehicleItem.findViewById(R.id.capacity);
                                                                                                                // Width and height are bound only for inactive rows;
                                                                                                                // in active rows they keep whatever the layout
                                                                                                                // defines.
                                                                                                                holder.widthText = (TextView) vehicleItem.findViewById(R.id.width);
                                                                                                                holder.heightText = (TextView) vehicleItem.findViewById(R.id.height);
                                                                                                                return holder;
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached when any lookup above returns null; getResourceName turns missingId into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }

    /**
     * Fields are null after construction and are assigned by onCreateViewHolder; onBindViewHolder
     * reads them without checks.
     */
    public static final class VehicleViewHolder extends RecyclerView.ViewHolder {
        public Button activateButton;
        public TextView capacityText;
        public TextView widthText;
        public TextView heightText;
        public Button editButton;
        public Button deleteButton;
        public TextView vehicleTypeText;
        public TextView smartNumberText;
        public TextView plaqueText;
        public TextView plaque2Text;

        public VehicleViewHolder(View itemView) {
            super(itemView);
        }
    }
}
