/*
 * RecyclerView adapter that shows one card for each FreeGood in items. onCreateViewHolder inflates
 * the card, looks up every required child view in a fixed order and wraps them in an
 * ItemRedressBinding. It throws, naming the first missing id, if any view is absent.
 * onBindViewHolder points the shared binding field at the holder's views, then fills in the route,
 * price, time, redress and car-count texts and hides the time and title rows. The binding field is
 * overwritten by both methods, so it always refers to the row created or bound most recently.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import driver.barin.R;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class RedressAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<FreeGood> items;
    /**
     * Shared across rows. Each bind reassigns it from the holder before use, so reads during a
     * bind refer to that row. The null checks throw only if it was never assigned.
     */
    public ItemRedressBinding binding;

    public RedressAdapter(Context context, ArrayList<FreeGood> good) {
        super();
        // good must not be null. The list is stored by reference, not copied, so later changes to
        // it show up in the adapter's count and rows.
        Intrinsics.checkNotNullParameter(good, "good");
        this.context = context;
        this.items = good;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.binding = ItemRedressBinding.bind(holder.itemView);
        // good is treated as possibly null everywhere below; each text then falls back to an empty
        // string or "0" instead of throwing.
        FreeGood good = FreeGood.fromRow(items.get(position));
        RedressAdapter adapterSelf = this;

        // This reads the binding field, which now holds this row's own views.
        ItemRedressBinding binding = adapterSelf.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each bind installs a fresh listener on the card, carrying this adapter and the current
        // row's item, which replaces the one left by a recycled row.
        binding.cardView.setOnClickListener(new ActionClickListener2(8, adapterSelf, good));

        binding = adapterSelf.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Only the state and city texts are inside this try. If something fails here, the trace is
        // printed, the remaining texts in the block are left unset, and the bind carries on.
        try {
            String startState = "";
            // With good null the text stays "", and with good.startState null it is reset to "",
            // so setText always gets a non-null string.
            if (good != null && (startState = good.startState) == null) {
                startState = "";
            }
            binding.textStartState.setText(startState);

            binding = adapterSelf.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            String stopState = "";
            if (good != null && (stopState = good.stopState) == null) {
                stopState = "";
            }
            binding.textStopState.setText(stopState);

            String startCity2 = good != null ? good.startCity : null;
            if (startCity2 == null) {
                startCity2 = "";
            }
            String stopCity2 = good != null ? good.stopCity : null;
            if (stopCity2 == null) {
                stopCity2 = "";
            }

            String startCityStr = startCity2;
            String stopCityStr = stopCity2;

            // Remove parenthesized parts
            Pattern pattern = Pattern.compile("\\(([^)]+)\\)");
            // The regex removes every parenthesised group that has at least one character inside.
            // For example, "Alpha (B) C" becomes "Alpha  C": spaces around the group are kept, and
            // "()" is left as is.
            Matcher matcher = pattern.matcher(startCityStr);
            String cleanedStartCity = matcher.replaceAll("");

            Pattern pattern1 = Pattern.compile("\\(([^)]+)\\)");
            Matcher matcher1 = pattern1.matcher(stopCityStr);
            String cleanedStopCity = matcher1.replaceAll("");

            binding = adapterSelf.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.textStartCity.setText(cleanedStartCity);

            binding = adapterSelf.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.textStopCity.setText(cleanedStopCity);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String allocationText = "";
        // A price of exactly "-1" shows a fixed label instead of a number. A null good compares
        // unequal, so it takes the else branch and shows empty text.
        if (Intrinsics.areEqual(good != null ? good.allocationPrice : null, "-1")) {
            binding = adapterSelf.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.lblAllocationPrice.setText("توافقی");
        } else {
            binding = adapterSelf.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String allocationPrice = good != null ? good.allocationPrice : null;
            allocationText = allocationPrice != null ? allocationPrice : "";
            binding.lblAllocationPrice.setText(allocationText);
        }

        // The comparison result is not used
        String aValStr = String.valueOf(good != null ? good.allocationValue : null);
        Intrinsics.areEqual(aValStr, "-1.0");

        binding = adapterSelf.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The formatted time is preferred. If that is null, the raw time field is used, and if
        // that is also null, empty text. The result goes into the textVehicleCapacity view.
        String timeText = (good != null) ? good.formatTime() : null;
        if (timeText == null) {
            if (good != null) {
                timeText = good.time;
            }
            if (timeText == null) {
                timeText = "";
            }
        }
        binding.textVehicleCapacity.setText(timeText);

        binding = adapterSelf.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        if (binding.textRedress != null) {
            binding.textRedress.setText(good != null ? good.redress : null);
        }

        binding = adapterSelf.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Made visible on every bind, so a recycled row cannot keep it hidden.
        if (binding.textRedress != null) {
            binding.textRedress.setVisibility(View.VISIBLE);
        }

        binding = adapterSelf.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        String redressCode = "";
        // Same null handling as the start state: a null good or a null code shows "".
        if (good != null && (redressCode = good.redressCode) == null) {
            redressCode = "";
        }
        binding.textRedressCode.setText(redressCode);

        binding = adapterSelf.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        if (binding.textCarCount != null) {
            String carCountStr = "0";
            if (good != null) {
                // The count is parsed as a long and printed back, which drops leading zeros: "007"
                // shows "7". A null count shows "0". Text that is not a number throws
                // NumberFormatException, and because this is outside the try above, it leaves
                // onBindViewHolder.
                Long carCount = Long.parseLong(good.carCount != null ? good.carCount : "0");
                carCountStr = carCount.toString();
            }
            binding.textCarCount.setText(carCountStr);
        }

        binding = adapterSelf.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (binding.textTime != null) {
            // These views are hidden and take no space in the card.
            binding.textTime.setVisibility(View.GONE);
        }

        binding = adapterSelf.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        if (binding.textCreatedTime != null) {
            binding.textCreatedTime.setVisibility(View.GONE);
        }
        binding = adapterSelf.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (binding.titleLoading != null) {
            binding.titleLoading.setVisibility(View.GONE);
        }

        binding = adapterSelf.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (binding.titleCreatedTime != null) {
            binding.titleCreatedTime.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_redress, parent, false);
        CardView cardView = (CardView) view;

        int resId = R.id.layoutMain;
        LinearLayoutCompat linearLayout = (LinearLayoutCompat) ViewUtils.findView(view, resId);
        if (linearLayout != null) {
            resId = R.id.lblAllocationPrice;
            TextView allocationPrice = (TextView) ViewUtils.findView(view, resId);
            if (allocationPrice != null) {
                resId = R.id.main_layout;
                ConstraintLayout mainLayout = (ConstraintLayout) ViewUtils.findView(view, resId);
                if (mainLayout != null) {
                    resId = R.id.payment_layout;
                    ConstraintLayout paymentLayout = (ConstraintLayout) ViewUtils.findView(view, resId);
                    if (paymentLayout != null) {
                        resId = R.id.text_car_count;
                        TextView carCount = (TextView) ViewUtils.findView(view, resId);
                        if (carCount != null) {
                            resId = R.id.text_created_time;
                            TextView createdTime = (TextView) ViewUtils.findView(view, resId);
                            if (createdTime != null) {
                                resId = R.id.text_redress;
                                TextView redress = (TextView) ViewUtils.findView(view, resId);
                                if (redress != null) {
                                    resId = R.id.text_redress_code;
                                    TextView redressCode = (TextView) ViewUtils.findView(view, resId);
                                    if (redressCode != null) {
                                        resId = R.id.text_start_city;
                                        TextView startCity = (TextView) ViewUtils.findView(view, resId);
                                        if (startCity != null) {
                                            resId = R.id.text_start_state;
                                            TextView startState = (TextView) ViewUtils.findView(view, resId);
                                            if (startState != null) {
                                                resId = R.id.text_stop_city;
                                                TextView stopCity = (TextView) ViewUtils.findView(view, resId);
                                                if (stopCity != null) {
                                                    resId = R.id.text_stop_state;
                                                    TextView stopState = (TextView) ViewUtils.findView(view, resId);
                                                    if (stopState != null) {
                                                        resId = R.id.text_time;
                                                        TextView time = (TextView) ViewUtils.findView(view, resId);
                                                        if (time != null) {
                                                            resId = R.id.text_vehicle_capacity;
                                                            TextView vehicleCapacity = (TextView) ViewUtils.findView(view, resId);
                                                            if (vehicleCapacity != null) {
                                                                resId = R.id.title_count;
                                                                TextView titleCount = (TextView) ViewUtils.findView(view, resId);
                                                                if (titleCount != null) {
                                                                    resId = R.id.title_created_time;
                                                                    TextView titleCreated = (TextView) ViewUtils.findView(view, resId);
                                                                    if (titleCreated != null) {
                                                                        resId = R.id.title_loading;
                                                                        TextView titleLoading = (TextView) ViewUtils.findView(view, resId);
                                                                        if (titleLoading != null) {
                                                                            resId = R.id.title_payment;
                                                                            TextView titlePayment = (TextView) ViewUtils.findView(view, resId);
                                                                            if (titlePayment != null) {
                                                                                // The card is passed as both the root and the card
                                                                                // view.
                                                                                ItemRedressBinding binding = new ItemRedressBinding(
                                                                                        cardView,
                                                                                        cardView,
                                                                                        allocationPrice,
                                                                                        carCount,
                                                                                        createdTime,
                                                                                        redress,
                                                                                        redressCode,
                                                                                        startCity,
                                                                                        startState,
                                                                                        stopCity,
                                                                                        stopState,
                                                                                        time,
                                                                                        vehicleCapacity,
                                                                                        titleCreated,
                                                                                        titleLoading
                                                                                );
                                                                                // Stored in the shared field as well as used for the
                                                                                // holder, so the field then refers to the newly
                                                                                // created row until the next bind.
                                                                                this.binding = binding;
                                                                                ItemRedressBinding b = this.binding;
                                                                                if (b != null) {
                                                                                    return new RedressViewHolder(b);
                                                                                }
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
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

        // Only reached when a lookup returned null. For example, a layout without text_redress
        // fails with a message naming text_redress.
        String missingResource = view.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResource));
    }

    /**
     * Holds only the root view; onBindViewHolder rebuilds a binding from itemView instead of
     * keeping one here.
     */
    public final class RedressViewHolder extends RecyclerView.ViewHolder {
        public RedressViewHolder(ItemRedressBinding binding) {
            super(binding.root);
        }
    }
}
