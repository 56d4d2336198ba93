/*
 * Turns a layout resource id and an inflated root view into the binding object for that layout,
 * covering 13 layouts. getDataBinder maps the incoming id through INTERNAL_LAYOUT_ID_LOOKUP to a
 * case number, requires the view's tag to be that layout's exact string, such as
 * "layout/buy_now_items_0", and constructs the matching BindingImpl class. getLayoutId runs the
 * other way, from tag string to layout id, and convertBrIdToString turns a property id into its
 * name; each reads a static table built on first use. collectDependencies returns two further
 * mapper instances.
 */
package com.example.yesdoc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.yesdoc.databinding.AddConversationNumActivityBindingImpl;
import com.example.yesdoc.databinding.BuyNowActivityBindingImpl;
import com.example.yesdoc.databinding.BuyNowItemsBindingImpl;
import com.example.yesdoc.databinding.ConfirmationInformationActivityBindingImpl;
import com.example.yesdoc.databinding.ItemMaritalStatusSelectBindingImpl;
import com.example.yesdoc.databinding.OrderListActivityBindingImpl;
import com.example.yesdoc.databinding.OrderListItemsBindingImpl;
import com.example.yesdoc.databinding.ProductDetailsActivityBindingImpl;
import com.example.yesdoc.databinding.SelectMaritalStatusFragmentBindingImpl;
import com.example.yesdoc.databinding.UserInformationActivityBindingImpl;
import com.example.yesdoc.databinding.YesdocHomeActivityBindingImpl;
import com.example.yesdoc.databinding.YesdocPayActivityBindingImpl;
import com.example.yesdoc.databinding.YesdocPopWindDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    
    /**
     * The case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder treats 0 as not one of this mapper's layouts.
     */
    private static final int LAYOUT_ADDCONVERSATIONNUMACTIVITY = 1;

    private static final int LAYOUT_BUYNOWACTIVITY = 2;

    private static final int LAYOUT_BUYNOWITEMS = 3;

    private static final int LAYOUT_CONFIRMATIONINFORMATIONACTIVITY = 4;

    private static final int LAYOUT_ITEMMARITALSTATUSSELECT = 5;

    private static final int LAYOUT_ORDERLISTACTIVITY = 6;

    private static final int LAYOUT_ORDERLISTITEMS = 7;

    private static final int LAYOUT_PRODUCTDETAILSACTIVITY = 8;

    private static final int LAYOUT_SELECTMARITALSTATUSFRAGMENT = 9;

    private static final int LAYOUT_USERINFORMATIONACTIVITY = 10;

    private static final int LAYOUT_YESDOCHOMEACTIVITY = 11;

    private static final int LAYOUT_YESDOCPAYACTIVITY = 12;

    private static final int LAYOUT_YESDOCPOPWINDDIALOG = 13;

    /**
     * Keyed by the incoming layout resource id and holding one of the case numbers above; sized
     * for its 13 entries.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

    static {
        // Each layout gets one entry, and these keys are the only ids getDataBinder will build a
        // binding for.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_conversation_num_activity, LAYOUT_ADDCONVERSATIONNUMACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.buy_now_activity, LAYOUT_BUYNOWACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.buy_now_items, LAYOUT_BUYNOWITEMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirmation_information_activity, LAYOUT_CONFIRMATIONINFORMATIONACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_marital_status_select, LAYOUT_ITEMMARITALSTATUSSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_list_activity, LAYOUT_ORDERLISTACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_list_items, LAYOUT_ORDERLISTITEMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_details_activity, LAYOUT_PRODUCTDETAILSACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_marital_status_fragment, LAYOUT_SELECTMARITALSTATUSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_information_activity, LAYOUT_USERINFORMATIONACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yesdoc_home_activity, LAYOUT_YESDOCHOMEACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yesdoc_pay_activity, LAYOUT_YESDOCPAYACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yesdoc_pop_wind_dialog, LAYOUT_YESDOCPOPWINDDIALOG);
    }
    
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id with no entry gives 0, the if is skipped, and the method returns null without
        // reading the view's tag.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // A known layout's root view must carry a tag; with none, a RuntimeException is thrown
            // before any case runs.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ADDCONVERSATIONNUMACTIVITY: {
                    // The tag must equal this exact string, including the "_0" suffix; calling
                    // equals on the literal returns false for a tag that is not a String.
                    if ("layout/add_conversation_num_activity_0".equals(tag)) {
                        return new AddConversationNumActivityBindingImpl(component, view);
                    }
                    // A tag that is present but different, for example
                    // "layout/add_conversation_num_activity_1", ends here with an
                    // IllegalArgumentException naming the layout and the tag received.
                    throw new IllegalArgumentException("The tag for add_conversation_num_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_BUYNOWACTIVITY: {
                    if ("layout/buy_now_activity_0".equals(tag)) {
                        return new BuyNowActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for buy_now_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_BUYNOWITEMS: {
                    if ("layout/buy_now_items_0".equals(tag)) {
                        return new BuyNowItemsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for buy_now_items is invalid. Received: " + tag);
                }
                case  LAYOUT_CONFIRMATIONINFORMATIONACTIVITY: {
                    if ("layout/confirmation_information_activity_0".equals(tag)) {
                        return new ConfirmationInformationActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for confirmation_information_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMARITALSTATUSSELECT: {
                    if ("layout/item_marital_status_select_0".equals(tag)) {
                        return new ItemMaritalStatusSelectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_marital_status_select is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERLISTACTIVITY: {
                    if ("layout/order_list_activity_0".equals(tag)) {
                        return new OrderListActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_list_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERLISTITEMS: {
                    if ("layout/order_list_items_0".equals(tag)) {
                        return new OrderListItemsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_list_items is invalid. Received: " + tag);
                }
                case  LAYOUT_PRODUCTDETAILSACTIVITY: {
                    if ("layout/product_details_activity_0".equals(tag)) {
                        return new ProductDetailsActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for product_details_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_SELECTMARITALSTATUSFRAGMENT: {
                    if ("layout/select_marital_status_fragment_0".equals(tag)) {
                        return new SelectMaritalStatusFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for select_marital_status_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_USERINFORMATIONACTIVITY: {
                    if ("layout/user_information_activity_0".equals(tag)) {
                        return new UserInformationActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for user_information_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_YESDOCHOMEACTIVITY: {
                    if ("layout/yesdoc_home_activity_0".equals(tag)) {
                        return new YesdocHomeActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for yesdoc_home_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_YESDOCPAYACTIVITY: {
                    if ("layout/yesdoc_pay_activity_0".equals(tag)) {
                        return new YesdocPayActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for yesdoc_pay_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_YESDOCPOPWINDDIALOG: {
                    if ("layout/yesdoc_pop_wind_dialog_0".equals(tag)) {
                        return new YesdocPopWindDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for yesdoc_pop_wind_dialog is invalid. Received: " + tag);
                }
            }
        }
        // Null is reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP; every known
        // id either returns a binding or throws above.
        return null;
    }

    /**
     * Overload for a layout inflated into several root views; the tag is read from the first of
     * them.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below always exists.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // No case is listed, so for a known layout whose first view has a tag, the switch does
            // nothing and the method returns null.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxing happens only after the null check, so a missing key yields 0 instead of a
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.example.baselibrary.DataBinderMapperImpl());
        return result;
    }

    /**
     * Property names keyed by ids 0 to 18 in alphabetical order of the names. As a nested static
     * class, its table is built on the first convertBrIdToString call, not when the outer class
     * loads.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(19);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "bean");
            sKeys.put(2, "birthday");
            sKeys.put(3, "birthdays");
            sKeys.put(4, "blood");
            sKeys.put(5, "create");
            sKeys.put(6, "email");
            sKeys.put(7, "firstName");
            sKeys.put(8, "gender");
            sKeys.put(9, "height");
            sKeys.put(10, "inforBean");
            sKeys.put(11, "items");
            sKeys.put(12, "language");
            sKeys.put(13, "lastName");
            sKeys.put(14, "maritalStatus");
            sKeys.put(15, "maritalStatuss");
            sKeys.put(16, "platform");
            sKeys.put(17, "productCode");
            sKeys.put(18, "weight");
        }
    }

    /**
     * Tag strings mapped to layout ids for getLayoutId; the 13 keys are the same strings
     * getDataBinder compares tags against, and, like InnerBrLookup, the map is built on first use.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

        static {
            sKeys.put("layout/add_conversation_num_activity_0", com.example.baselibrary.R.layout.add_conversation_num_activity);
            sKeys.put("layout/buy_now_activity_0", com.example.baselibrary.R.layout.buy_now_activity);
            sKeys.put("layout/buy_now_items_0", com.example.baselibrary.R.layout.buy_now_items);
            sKeys.put("layout/confirmation_information_activity_0", com.example.baselibrary.R.layout.confirmation_information_activity);
            sKeys.put("layout/item_marital_status_select_0", com.example.baselibrary.R.layout.item_marital_status_select);
            sKeys.put("layout/order_list_activity_0", com.example.baselibrary.R.layout.order_list_activity);
            sKeys.put("layout/order_list_items_0", com.example.baselibrary.R.layout.order_list_items);
            sKeys.put("layout/product_details_activity_0", com.example.baselibrary.R.layout.product_details_activity);
            sKeys.put("layout/select_marital_status_fragment_0", com.example.baselibrary.R.layout.select_marital_status_fragment);
            sKeys.put("layout/user_information_activity_0", com.example.baselibrary.R.layout.user_information_activity);
            sKeys.put("layout/yesdoc_home_activity_0", com.example.baselibrary.R.layout.yesdoc_home_activity);
            sKeys.put("layout/yesdoc_pay_activity_0", com.example.baselibrary.R.layout.yesdoc_pay_activity);
            sKeys.put("layout/yesdoc_pop_wind_dialog_0", com.example.baselibrary.R.layout.yesdoc_pop_wind_dialog);
        }
    }
}
