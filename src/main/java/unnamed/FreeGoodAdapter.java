/*
 * Feeds a RecyclerView with load rows. onCreateViewHolder inflates the row layout, checks that
 * every required child view exists, and wraps the found views in a binding held by a
 * FreeGoodViewHolder. onBindViewHolder then fills that holder's views from the FreeGood at the
 * position, picks the status label's colours and the allocation-price button's visibility, and
 * wires the taps. The binding field is shared state written by both methods, so it refers to the
 * row most recently created or bound. Button taps go through clicked, which either hands the item
 * to the onItemClick callback or, when opensReserveDetails is set, fires an ActionClickListener2.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import driver.barin.R;

import java.util.ArrayList;
import java.util.regex.Pattern;

@SuppressLint("NotifyDataSetChanged")
public final class FreeGoodAdapter extends RecyclerView.Adapter {
    public final Context context;

    /**
     * Reassigned on each successful onCreateViewHolder and at the start of every onBindViewHolder,
     * and getBinding returns it. Within one bind call, getBinding() and binding therefore point at
     * the same row's views, which is why the two forms are mixed freely below.
     */
    public ItemReserveFreegoodBinding binding;

    /**
     * Held by reference, not copied, so getItemCount and onBindViewHolder see the caller's list as
     * it is now. Changes to that list need a matching notify call so the RecyclerView asks again
     * for sizes and rows.
     */
    public final ArrayList<FreeGood> freeGoods;
    /**
     * Called only from clicked, that is only from the allocation-price button, and never while
     * opensReserveDetails is true.
     */
    public final Function1<String, Unit> onItemClick;
    /** Set by ReservationFragment: a tap on a row or its button opens DetailsReserveGoodActivity. */
    public boolean opensReserveDetails;

    /**
     * Delegates to the three-argument constructor. The supplied callback puts the tapped item's
     * string form into the "data" extra of the DetailsGoodsActivity intent.
     */
    public FreeGoodAdapter(androidx.fragment.app.FragmentActivity context, ArrayList freeGoods) {
        // The free-loads list: a row's button opens the load's details (type 1) to reserve it.
        this(context, freeGoods, data -> {
            context.startActivity(new android.content.Intent(context, driver.activities.DetailsGoodsActivity.class)
                    .putExtra("data", data).putExtra("type", 1));
            return Unit.INSTANCE;
        });
    }

    public FreeGoodAdapter(androidx.fragment.app.FragmentActivity context, ArrayList freeGoods, Function1<String, Unit> onItemClick) {
        // Stores the callback and the list as given, then signals a full data change so that any
        // attached RecyclerView redraws every row.
        this.context = context;
        this.onItemClick = onItemClick;
        this.freeGoods = freeGoods;
        notifyDataSetChanged();
    }

    public final ItemReserveFreegoodBinding getBinding() {
        return binding;
    }

    @Override
    public final int getItemCount() {
        // An empty list gives zero here, so no holders are created or bound at all.
        return this.freeGoods.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only ever returns FreeGoodViewHolder
        // instances.
        FreeGoodViewHolder viewHolder = (FreeGoodViewHolder) holder;
        // Bind into the views of this holder, not the most recently inflated item.
        binding = viewHolder.itemBinding;
        // The lookup follows the adapter position directly, so position must be below
        // freeGoods.size(), which getItemCount guarantees for a list that is not changed without
        // notification.
        FreeGood item = freeGoods.get(position);

        // Tapping the card logs the item; a reservations row also opens its details.
        getBinding().cardView.setOnClickListener(itemView -> {
            Log.e("TAG", "bind: " + item);
            if (opensReserveDetails) {
                new ActionClickListener2(9, this, item).onClick(itemView);
            }

        });

        // Each nullable text field falls back to an empty string, so for a null item or a missing
        // value the view is cleared and does not keep a previous row's text.
        getBinding().userCarCount.setText(item != null && item.carCount != null ? item.carCount : "");
        getBinding().userLoadCapacityVal.setText(item != null && item.vehicleCapacity != null ? item.vehicleCapacity : "");
        getBinding().userLoadWeightVal.setText(item != null ? String.valueOf(item.weight) : "");
        getBinding().userLoadPacketVal.setText(item != null && item.packaging != null ? item.packaging : "");

        getBinding().userGoodsStartStateVal.setText(item != null && item.startState != null ? item.startState : "");
        getBinding().userGoodsStopStateVal.setText(item != null && item.stopState != null ? item.stopState : "");

        // Only the date part (first 10 characters) is formatted.
        String createdAt = item != null ? item.getCreatedAt() : null;
        // take returns the whole string when it is shorter than 10 characters. For example, a
        // 19-character timestamp is cut to its first 10 characters before formatDate sees it, and
        // a null value passes an empty string instead.
        getBinding().createdDate.setText(TextFormatter.formatDate(createdAt != null ? kotlin.text.StringsKt.take(createdAt, 10) : ""));

        String time = item != null ? item.getTime() : null;
        // A null time is turned into an empty string before formatting, just as the date is above.
        getBinding().createdTime.setText(TextFormatter.formatTime(time != null ? time : ""));

        // Any exception while cleaning the city names is printed and swallowed, so a bad value
        // does not stop the rest of the bind from styling the status.
        try {
            String startCityName = item != null && item.startCity != null ? item.startCity : "";
            String stopCityName = item != null && item.stopCity != null ? item.stopCity : "";

            // Strip parenthesised parts from the city names.
            Pattern stopCityPattern = Pattern.compile("\\(([^)]+)\\)");
            Intrinsics.checkNotNullExpressionValue(stopCityPattern, "compile(...)");
            String stopCityText = stopCityPattern.matcher(stopCityName).replaceAll("");
            Intrinsics.checkNotNullExpressionValue(stopCityText, "replaceAll(...)");


            Pattern startCityPattern = Pattern.compile("\\(([^)]+)\\)");
            Intrinsics.checkNotNullExpressionValue(startCityPattern, "compile(...)");
            String startCityText = startCityPattern.matcher(startCityName).replaceAll("");
            Intrinsics.checkNotNullExpressionValue(startCityText, "replaceAll(...)");

            binding.txtGoodsStartStateVal.setText(startCityText);
            binding.txtGoodsStopStateVal.setText(stopCityText);

        }catch (Exception e){

            e.printStackTrace();
        }



        // The status text is always set here; only its colour and background vary in the two
        // blocks that follow.
        binding.txvStatus.setText(item.getStatusText());


        // Styles the label from the reserve, accept and load flags, tested in order so the first
        // match wins. Intrinsics.areEqual compares null safely, so a missing flag just fails each
        // test. For example, reserveStatus "1" with acceptStatus "1" misses the first three
        // branches and gets the primary fill. When no branch matches, colour and background are
        // left as they were.
        try {

            if ((Intrinsics.areEqual(item.reserveStatus, "0") &&
                    Intrinsics.areEqual(item.acceptStatus, "0")) &&
                    Intrinsics.areEqual(item.loadStatus, "0")
            )
            {


                binding.txvStatus.setTextColor(context.getResources().getColor(R.color.onAccentTextColor));
                binding.txvStatus.setBackgroundResource(R.drawable.border_accent_fill_round);
            } else if (Intrinsics.areEqual(item.reserveStatus,"0")&&Intrinsics.areEqual(item.acceptStatus,"1")) {
                binding.txvStatus.setTextColor(context.getResources().getColor(R.color.onSecondaryTextColor));
                binding.txvStatus.setBackgroundResource(R.drawable.border_accent_round);




            } else if (Intrinsics.areEqual(item.reserveStatus,"2")&&Intrinsics.areEqual(item.acceptStatus,"1")) {
                binding.txvStatus.setTextColor(context.getResources().getColor(R.color.onSecondaryTextColor));
                binding.txvStatus.setBackgroundResource(R.drawable.border_primary_round);

            } else {
                if (Intrinsics.areEqual(item.reserveStatus,"1")  ) {
                    binding.txvStatus.setTextColor(context.getResources().getColor(R.color.onPrimaryTextColor));
                    binding.txvStatus.setBackgroundResource(R.drawable.border_primary_fill_round);


                }else {
                    if (Intrinsics.areEqual(item.loadStatus, "1") )   {
                        binding.txvStatus.setTextColor(context.getResources().getColor(R.color.onPrimaryTextColor));
                        binding.txvStatus.setBackgroundResource(R.drawable.border_primary_fill_round);
                    }
                }


            }




        }catch ( Exception e){
            e.printStackTrace();

        }



        // Runs after the flag-based block, so for codes "0" to "6" and "-1" its colours replace
        // the ones just set. A null or unlisted code keeps the flag-based styling and leaves the
        // button's visibility unchanged.
        String statusCode = item.getStatusCode();
        if (statusCode != null) {
            switch (statusCode) {
                case "0":
                    binding.txvStatus.setTextColor(context.getResources().getColor(R.color.onSecondaryTextColor));
                    binding.txvStatus.setBackgroundResource(R.drawable.border_secondary_fill_round);
                    getBinding().btnSetAllocatePrice.setVisibility(View.GONE);

                    break;

                case "1":
                    binding.txvStatus.setTextColor(context.getResources().getColor(R.color.onSecondaryTextColor));
                    binding.txvStatus.setBackgroundResource(R.drawable.border_accent_round);
                    getBinding().btnSetAllocatePrice.setVisibility(View.GONE);

                    break;

                case "2":
                    binding.txvStatus.setTextColor(context.getResources().getColor(R.color.onAccentTextColor));
                    binding.txvStatus.setBackgroundResource(R.drawable.border_accent_fill_round);

                    // This is the only place the allocation-price button is made visible, and only
                    // when the status title contains the fixed phrase below.
                    // checkNotNullExpressionValue throws a NullPointerException for a null title,
                    // and because this switch is outside any try block, that exception leaves
                    // onBindViewHolder.
                    String statusTitle = item.getStatusTitle();
                    Intrinsics.checkNotNullExpressionValue(statusTitle, "getStatusTitle(...)");
                    if (statusTitle.contains("حواله شده")) {
                        binding.btnSetAllocatePrice.setVisibility(View.VISIBLE);

                    } else {
                        binding.btnSetAllocatePrice.setVisibility(View.GONE);
                    }


                    break;
                case "3":
                    binding.btnSetAllocatePrice.setVisibility(View.GONE);

                    binding.txvStatus.setTextColor(context.getResources().getColor(R.color.onSecondaryTextColor));
                    binding.txvStatus.setBackgroundResource(R.drawable.border_primary_round);
                    break;


                case "4":
                case "5":
                    getBinding().btnSetAllocatePrice.setVisibility(View.GONE);

                    binding.txvStatus.setTextColor(context.getResources().getColor(R.color.onPrimaryTextColor));
                    binding.txvStatus.setBackgroundResource(R.drawable.border_primary_fill_round);
                    break;
                case "6":
                    getBinding().btnSetAllocatePrice.setVisibility(View.GONE);

                    binding.txvStatus.setTextColor(context.getResources().getColor(R.color.onAccentTextColor));
                    binding.txvStatus.setBackgroundResource(R.drawable.border_accent_fill_round);
                    break;
                case "-1":
                    getBinding().btnSetAllocatePrice.setVisibility(View.GONE);

                    binding.txvStatus.setTextColor(context.getResources().getColor(R.color.red));
                    binding.txvStatus.setBackgroundResource(R.drawable.border_dashed_secondary);

                    break;

            }
        }




        // Unlike the earlier fields, this reads item without a null check and falls back to an
        // empty string only for the name itself.
        getBinding().userGoodsTypeTxv.setText(item.goodsTypeName != null ? item.goodsTypeName : "");

        // An allocationPrice of "-1" shows a fixed text label instead of a number. Any other value
        // is shown as it is, and null shows "-".
        if (Intrinsics.areEqual(item.allocationPrice, "-1")) {
            getBinding().txtAllocationPrice.setText("توافقی");
        } else {
            getBinding().txtAllocationPrice.setText(String.valueOf(item.allocationPrice != null ? item.allocationPrice : "-"));
        }

        // This listener is re-set on each bind so that the button acts on the current item.
        // clicked then decides between the callback and the reservation-details path.
        getBinding().btnSetAllocatePrice.setOnClickListener(view -> clicked(item));
    }

    @Override
    public final long getItemId(int position) {
        // Uses the position as the id, so an id names a place in the list rather than a particular
        // item.
        return position;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false, because the RecyclerView adds the row to its parent
        // itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reserve_freegood, parent, false);
        // missingId always holds the id being checked, so the exception below names the first view that is
        // missing.
        int missingId = R.id.btnStartLoading;
        AppCompatButton startLoadingButton = (AppCompatButton) ViewUtils.findChildViewById(itemView, R.id.btnStartLoading);
        if (startLoadingButton != null) {
            missingId = R.id.detail_layout;
            // The layouts and title labels are only checked for presence and not kept. Each lookup
            // that returns null ends the chain and falls through to the throw at the end of the
            // method.
            if (((ConstraintLayout) ViewUtils.findChildViewById(itemView, R.id.detail_layout)) != null) {
                // The inflated root is itself the card, so a layout whose root is another view
                // type makes this cast throw ClassCastException.
                CardView cardView = (CardView) itemView;
                missingId = R.id.layoutMain;
                if (((LinearLayoutCompat) ViewUtils.findChildViewById(itemView, R.id.layoutMain)) != null) {
                    missingId = R.id.layoutTitles;
                    if (((LinearLayoutCompat) ViewUtils.findChildViewById(itemView, R.id.layoutTitles)) != null) {
                        missingId = R.id.layoutValues;
                        if (((LinearLayoutCompat) ViewUtils.findChildViewById(itemView, R.id.layoutValues)) != null) {
                            missingId = R.id.lblAllocationPrice;
                            TextView allocationPriceLabel = (TextView) ViewUtils.findChildViewById(itemView, R.id.lblAllocationPrice);
                            if (allocationPriceLabel != null) {
                                missingId = R.id.main_layout;
                                if (((ConstraintLayout) ViewUtils.findChildViewById(itemView, R.id.main_layout)) != null) {
                                    missingId = R.id.payment_layout;
                                    if (((ConstraintLayout) ViewUtils.findChildViewById(itemView, R.id.payment_layout)) != null) {
                                        missingId = R.id.text_car_count;
                                        TextView carCountView = (TextView) ViewUtils.findChildViewById(itemView, R.id.text_car_count);
                                        if (carCountView != null) {
                                            missingId = R.id.text_created_time;
                                            TextView createdTimeView = (TextView) ViewUtils.findChildViewById(itemView, R.id.text_created_time);
                                            if (createdTimeView != null) {
                                                missingId = R.id.text_goods_type_name;
                                                TextView goodsTypeView = (TextView) ViewUtils.findChildViewById(itemView, R.id.text_goods_type_name);
                                                if (goodsTypeView != null) {
                                                    missingId = R.id.text_start_city;
                                                    TextView startCityView = (TextView) ViewUtils.findChildViewById(itemView, R.id.text_start_city);
                                                    if (startCityView != null) {
                                                        missingId = R.id.text_start_state;
                                                        TextView startStateView = (TextView) ViewUtils.findChildViewById(itemView, R.id.text_start_state);
                                                        if (startStateView != null) {
                                                            missingId = R.id.text_stop_city;
                                                            TextView stopCityView = (TextView) ViewUtils.findChildViewById(itemView, R.id.text_stop_city);
                                                            if (stopCityView != null) {
                                                                missingId = R.id.text_stop_state;
                                                                TextView stopStateView = (TextView) ViewUtils.findChildViewById(itemView, R.id.text_stop_state);
                                                                if (stopStateView != null) {
                                                                    missingId = R.id.text_time;
                                                                    TextView timeView = (TextView) ViewUtils.findChildViewById(itemView, R.id.text_time);
                                                                    if (timeView != null) {
                                                                        missingId = R.id.text_vehicle_capacity;
                                                                        TextView capacityView = (TextView) ViewUtils.findChildViewById(itemView, R.id.text_vehicle_capacity);
                                                                        if (capacityView != null) {
                                                                            missingId = R.id.text_weight;
                                                                            TextView weightView = (TextView) ViewUtils.findChildViewById(itemView, R.id.text_weight);
                                                                            if (weightView != null) {
                                                                                missingId = R.id.title_cargo;
                                                                                if (((TextView) ViewUtils.findChildViewById(itemView, R.id.title_cargo)) != null) {
                                                                                    missingId = R.id.title_count;
                                                                                    if (((TextView) ViewUtils.findChildViewById(itemView, R.id.title_count)) != null) {
                                                                                        missingId = R.id.title_created_time;
                                                                                        if (((TextView) ViewUtils.findChildViewById(itemView, R.id.title_created_time)) != null) {
                                                                                            missingId = R.id.title_loading;
                                                                                            if (((TextView) ViewUtils.findChildViewById(itemView, R.id.title_loading)) != null) {
                                                                                                missingId = R.id.title_packaging;
                                                                                                if (((TextView) ViewUtils.findChildViewById(itemView, R.id.title_packaging)) != null) {
                                                                                                    missingId = R.id.title_payment;
                                                                                                    if (((TextView) ViewUtils.findChildViewById(itemView, R.id.title_payment)) != null) {
                                                                                                        missingId = R.id.title_weight;
                                                                                                        if (((TextView) ViewUtils.findChildViewById(itemView, R.id.title_weight)) != null) {
                                                                                                            missingId = R.id.txv_packet;
                                                                                                            TextView packetView = (TextView) ViewUtils.findChildViewById(itemView, R.id.txv_packet);
                                                                                                            if (packetView != null) {
                                                                                                                missingId = R.id.txv_status;
                                                                                                                TextView statusView = (TextView) ViewUtils.findChildViewById(itemView, R.id.txv_status);
                                                                                                                if (statusView != null) {
                                                                                                                    // cardView fills both the root slot and the card
                                                                                                                    // slot of the binding. The binding is stored in the
                                                                                                                    // shared field before the holder is built from it
                                                                                                                    // through getBinding.
                                                                                                                    binding = new ItemReserveFreegoodBinding(cardView, startLoadingButton, cardView, allocationPriceLabel, carCountView, createdTimeView, goodsTypeView, startCityView, startStateView, stopCityView, stopStateView, timeView, capacityView, weightView, packetView, statusView);
                                                                                                                    return new FreeGoodViewHolder(getBinding());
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
        }
        // Reached only when a lookup returned null; getResourceName turns missingId into the full
        // resource name of the first view not found.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }

    /**
     * Keeps the row's binding so that onBindViewHolder can write into this row's own views after
     * the cast.
     */
    public final class FreeGoodViewHolder extends RecyclerView.ViewHolder {
        final ItemReserveFreegoodBinding itemBinding;

        public FreeGoodViewHolder(ItemReserveFreegoodBinding rowBinding) {
            super(rowBinding.rootView);
            itemBinding = rowBinding;
        }
    }

    /**
     * Sends String.valueOf(data) to onItemClick. This is the item's toString, or "null".
     * A reservations row opens its details instead.
     */
    private void clicked(FreeGood data) {
        // A reservations row bypasses onItemClick and passes null as the clicked view, because
        // this call comes from the button rather than from a view tap on the card.
        if (opensReserveDetails) {
            new ActionClickListener2(9, this, data).onClick(null);
            return;
        }
        onItemClick.invoke(String.valueOf(data));
    }
}
