/*
 * Maps Android layout resource ids and view tags to data binding objects for this library's 37
 * layouts, and maps variable indexes to variable names. A caller passes getDataBinder a root view
 * and its R.layout id; the id is translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local
 * code, then a switch on that code checks the view's tag string and constructs the matching
 * binding class. getLayoutId runs the reverse lookup from tag string to R.layout id, and
 * convertBrIdToString turns an index into a name. The LAYOUT_ constants,
 * INTERNAL_LAYOUT_ID_LOOKUP, the switch cases and InnerLayoutIdLookup must all list the same
 * layouts with identical tag strings, or lookups return null or 0, or throw. collectDependencies
 * supplies two further mappers that cover layouts of other libraries.
 */
package com.example.customerlibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.customerlibrary.databinding.ActivityAddCustomerBindingImpl;
import com.example.customerlibrary.databinding.ActivityAddPolicyReminerBindingImpl;
import com.example.customerlibrary.databinding.ActivityBirthRemindBindingImpl;
import com.example.customerlibrary.databinding.ActivityCameraBindingImpl;
import com.example.customerlibrary.databinding.ActivityCardListBindingImpl;
import com.example.customerlibrary.databinding.ActivityCardOrcBindingImpl;
import com.example.customerlibrary.databinding.ActivityContactsBindingImpl;
import com.example.customerlibrary.databinding.ActivityCustomerInfoBindingImpl;
import com.example.customerlibrary.databinding.ActivityCustomerManageBindingImpl;
import com.example.customerlibrary.databinding.ActivityEditTagBindingImpl;
import com.example.customerlibrary.databinding.ActivityPolicyReminderBindingImpl;
import com.example.customerlibrary.databinding.ActivityRemindListBindingImpl;
import com.example.customerlibrary.databinding.ActivitySearchBindingImpl;
import com.example.customerlibrary.databinding.DialogPhoneListBindingImpl;
import com.example.customerlibrary.databinding.DialogSendWithBindingImpl;
import com.example.customerlibrary.databinding.DialogTagEditBindingImpl;
import com.example.customerlibrary.databinding.FragmentPolicyRemindListBindingImpl;
import com.example.customerlibrary.databinding.ItemAddCustomerBindingImpl;
import com.example.customerlibrary.databinding.ItemAddExternalPolicyBindingImpl;
import com.example.customerlibrary.databinding.ItemBirthRemindBindingImpl;
import com.example.customerlibrary.databinding.ItemCardBindingImpl;
import com.example.customerlibrary.databinding.ItemCardListBindingImpl;
import com.example.customerlibrary.databinding.ItemContactsListBindingImpl;
import com.example.customerlibrary.databinding.ItemCustomTextviewBindingImpl;
import com.example.customerlibrary.databinding.ItemExpriedRecycleBindingImpl;
import com.example.customerlibrary.databinding.ItemExpriringPolicyBindingImpl;
import com.example.customerlibrary.databinding.ItemLabelsBindingImpl;
import com.example.customerlibrary.databinding.ItemLsitOperationBindingImpl;
import com.example.customerlibrary.databinding.ItemManualTagBindingImpl;
import com.example.customerlibrary.databinding.ItemMyCustomerListBindingImpl;
import com.example.customerlibrary.databinding.ItemNewRemindBindingImpl;
import com.example.customerlibrary.databinding.ItemPolicyInfoBindingImpl;
import com.example.customerlibrary.databinding.ItemPolicyRemindBindingImpl;
import com.example.customerlibrary.databinding.ItemPopListBindingImpl;
import com.example.customerlibrary.databinding.ItemSearchBindingImpl;
import com.example.customerlibrary.databinding.ItemSingleChooseBindingImpl;
import com.example.customerlibrary.databinding.PopListOperationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances carry no fields of their own; every table is static, filled once during class
 * initialization and only read afterwards by the methods below, so any instance answers the same
 * way and concurrent lookups see complete tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes run from 1 to 37, each distinct and above zero, because SparseIntArray.get returns
   * 0 for a missing key and both getDataBinder methods read 0 as a layout this mapper does not
   * handle; a new layout would take the next code, 38.
   */
  private static final int LAYOUT_ACTIVITYADDCUSTOMER = 1;

  private static final int LAYOUT_ACTIVITYADDPOLICYREMINER = 2;

  private static final int LAYOUT_ACTIVITYBIRTHREMIND = 3;

  private static final int LAYOUT_ACTIVITYCAMERA = 4;

  private static final int LAYOUT_ACTIVITYCARDLIST = 5;

  private static final int LAYOUT_ACTIVITYCARDORC = 6;

  private static final int LAYOUT_ACTIVITYCONTACTS = 7;

  private static final int LAYOUT_ACTIVITYCUSTOMERINFO = 8;

  private static final int LAYOUT_ACTIVITYCUSTOMERMANAGE = 9;

  private static final int LAYOUT_ACTIVITYEDITTAG = 10;

  private static final int LAYOUT_ACTIVITYPOLICYREMINDER = 11;

  private static final int LAYOUT_ACTIVITYREMINDLIST = 12;

  private static final int LAYOUT_ACTIVITYSEARCH = 13;

  private static final int LAYOUT_DIALOGPHONELIST = 14;

  private static final int LAYOUT_DIALOGSENDWITH = 15;

  private static final int LAYOUT_DIALOGTAGEDIT = 16;

  private static final int LAYOUT_FRAGMENTPOLICYREMINDLIST = 17;

  private static final int LAYOUT_ITEMADDCUSTOMER = 18;

  private static final int LAYOUT_ITEMADDEXTERNALPOLICY = 19;

  private static final int LAYOUT_ITEMBIRTHREMIND = 20;

  private static final int LAYOUT_ITEMCARD = 21;

  private static final int LAYOUT_ITEMCARDLIST = 22;

  private static final int LAYOUT_ITEMCONTACTSLIST = 23;

  private static final int LAYOUT_ITEMCUSTOMTEXTVIEW = 24;

  private static final int LAYOUT_ITEMEXPRIEDRECYCLE = 25;

  private static final int LAYOUT_ITEMEXPRIRINGPOLICY = 26;

  private static final int LAYOUT_ITEMLABELS = 27;

  private static final int LAYOUT_ITEMLSITOPERATION = 28;

  private static final int LAYOUT_ITEMMANUALTAG = 29;

  private static final int LAYOUT_ITEMMYCUSTOMERLIST = 30;

  private static final int LAYOUT_ITEMNEWREMIND = 31;

  private static final int LAYOUT_ITEMPOLICYINFO = 32;

  private static final int LAYOUT_ITEMPOLICYREMIND = 33;

  private static final int LAYOUT_ITEMPOPLIST = 34;

  private static final int LAYOUT_ITEMSEARCH = 35;

  private static final int LAYOUT_ITEMSINGLECHOOSE = 36;

  /**
   * The highest code equals the count of layouts, which is also the starting size given to both
   * tables below; those sizes are only initial capacities, so a 38th entry still fits because the
   * tables grow.
   */
  private static final int LAYOUT_POPLISTOPERATION = 37;

  /**
   * Keyed by R.layout resource id with the local code as value; the switch in getDataBinder
   * branches on the fixed local codes, which are compile-time constants usable as case labels,
   * while R.layout values are read only here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Runs once when the class is initialized, before any method can use the table; each R.layout
    // id is a distinct key, since putting the same key twice would overwrite the earlier code and
    // make one layout unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_customer, LAYOUT_ACTIVITYADDCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_policy_reminer, LAYOUT_ACTIVITYADDPOLICYREMINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_birth_remind, LAYOUT_ACTIVITYBIRTHREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_list, LAYOUT_ACTIVITYCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_orc, LAYOUT_ACTIVITYCARDORC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contacts, LAYOUT_ACTIVITYCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_info, LAYOUT_ACTIVITYCUSTOMERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_manage, LAYOUT_ACTIVITYCUSTOMERMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_tag, LAYOUT_ACTIVITYEDITTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_policy_reminder, LAYOUT_ACTIVITYPOLICYREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remind_list, LAYOUT_ACTIVITYREMINDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_phone_list, LAYOUT_DIALOGPHONELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_with, LAYOUT_DIALOGSENDWITH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tag_edit, LAYOUT_DIALOGTAGEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_policy_remind_list, LAYOUT_FRAGMENTPOLICYREMINDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_customer, LAYOUT_ITEMADDCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_external_policy, LAYOUT_ITEMADDEXTERNALPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_birth_remind, LAYOUT_ITEMBIRTHREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card, LAYOUT_ITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_list, LAYOUT_ITEMCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contacts_list, LAYOUT_ITEMCONTACTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_textview, LAYOUT_ITEMCUSTOMTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expried_recycle, LAYOUT_ITEMEXPRIEDRECYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expriring_policy, LAYOUT_ITEMEXPRIRINGPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_labels, LAYOUT_ITEMLABELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lsit_operation, LAYOUT_ITEMLSITOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manual_tag, LAYOUT_ITEMMANUALTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_customer_list, LAYOUT_ITEMMYCUSTOMERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_remind, LAYOUT_ITEMNEWREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_policy_info, LAYOUT_ITEMPOLICYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_policy_remind, LAYOUT_ITEMPOLICYREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pop_list, LAYOUT_ITEMPOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search, LAYOUT_ITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_choose, LAYOUT_ITEMSINGLECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_list_operation, LAYOUT_POPLISTOPERATION);
  }

  /**
   * Builds the binding for one inflated root view: translate the layout id, require a tag, then
   * match the tag against the one string accepted for that layout; returns null only for ids this
   * mapper does not list.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_card yields 21 and R.layout.pop_list_operation yields 37, while
    // an id from another module is absent and yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Ids outside this library skip straight to the null return, leaving the caller free to try
    // another mapper rather than failing here.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong here, so unrelated views are never
      // inspected.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag fails with a RuntimeException instead of
      // returning null, so the mismatch surfaces at once rather than as a missing binding later.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so none falls through into the next;
      // the comparison uses String.equals on the literal, so a tag that is not a String, or
      // differs by any character, goes to the exception.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDCUSTOMER: {
          // With tag "layout/activity_add_customer_0" this case returns a new
          // ActivityAddCustomerBindingImpl; any other tag, such as
          // "layout/activity_add_customer_1", reaches the throw below.
          if ("layout/activity_add_customer_0".equals(tag)) {
            return new ActivityAddCustomerBindingImpl(component, view);
          }
          // The message carries the received tag, which shows which layout the view really came
          // from when a view is paired with the wrong layout id.
          throw new IllegalArgumentException("The tag for activity_add_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDPOLICYREMINER: {
          if ("layout/activity_add_policy_reminer_0".equals(tag)) {
            return new ActivityAddPolicyReminerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_policy_reminer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBIRTHREMIND: {
          if ("layout/activity_birth_remind_0".equals(tag)) {
            return new ActivityBirthRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_birth_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERA: {
          if ("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDLIST: {
          if ("layout/activity_card_list_0".equals(tag)) {
            return new ActivityCardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDORC: {
          if ("layout/activity_card_orc_0".equals(tag)) {
            return new ActivityCardOrcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_orc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTS: {
          if ("layout/activity_contacts_0".equals(tag)) {
            return new ActivityContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERINFO: {
          if ("layout/activity_customer_info_0".equals(tag)) {
            return new ActivityCustomerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERMANAGE: {
          if ("layout/activity_customer_manage_0".equals(tag)) {
            return new ActivityCustomerManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITTAG: {
          if ("layout/activity_edit_tag_0".equals(tag)) {
            return new ActivityEditTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOLICYREMINDER: {
          if ("layout/activity_policy_reminder_0".equals(tag)) {
            return new ActivityPolicyReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_policy_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMINDLIST: {
          if ("layout/activity_remind_list_0".equals(tag)) {
            return new ActivityRemindListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remind_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPHONELIST: {
          if ("layout/dialog_phone_list_0".equals(tag)) {
            return new DialogPhoneListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_phone_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSENDWITH: {
          if ("layout/dialog_send_with_0".equals(tag)) {
            return new DialogSendWithBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_send_with is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTAGEDIT: {
          if ("layout/dialog_tag_edit_0".equals(tag)) {
            return new DialogTagEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tag_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOLICYREMINDLIST: {
          if ("layout/fragment_policy_remind_list_0".equals(tag)) {
            return new FragmentPolicyRemindListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_policy_remind_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDCUSTOMER: {
          if ("layout/item_add_customer_0".equals(tag)) {
            return new ItemAddCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDEXTERNALPOLICY: {
          if ("layout/item_add_external_policy_0".equals(tag)) {
            return new ItemAddExternalPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_external_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBIRTHREMIND: {
          if ("layout/item_birth_remind_0".equals(tag)) {
            return new ItemBirthRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_birth_remind is invalid. Received: " + tag);
        }
        // Matching is exact, so "layout/item_card_0" satisfies only this case and not
        // item_card_list below, despite the shared prefix.
        case  LAYOUT_ITEMCARD: {
          if ("layout/item_card_0".equals(tag)) {
            return new ItemCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARDLIST: {
          if ("layout/item_card_list_0".equals(tag)) {
            return new ItemCardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACTSLIST: {
          if ("layout/item_contacts_list_0".equals(tag)) {
            return new ItemContactsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contacts_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMTEXTVIEW: {
          if ("layout/item_custom_textview_0".equals(tag)) {
            return new ItemCustomTextviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_custom_textview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXPRIEDRECYCLE: {
          if ("layout/item_expried_recycle_0".equals(tag)) {
            return new ItemExpriedRecycleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_expried_recycle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXPRIRINGPOLICY: {
          if ("layout/item_expriring_policy_0".equals(tag)) {
            return new ItemExpriringPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_expriring_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLABELS: {
          if ("layout/item_labels_0".equals(tag)) {
            return new ItemLabelsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_labels is invalid. Received: " + tag);
        }
        // The tag literal keeps the spelling lsit exactly as in the layout name; the same spelling
        // appears in INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup, and all three must change
        // together or the lookup breaks.
        case  LAYOUT_ITEMLSITOPERATION: {
          if ("layout/item_lsit_operation_0".equals(tag)) {
            return new ItemLsitOperationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lsit_operation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMANUALTAG: {
          if ("layout/item_manual_tag_0".equals(tag)) {
            return new ItemManualTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_manual_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYCUSTOMERLIST: {
          if ("layout/item_my_customer_list_0".equals(tag)) {
            return new ItemMyCustomerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_customer_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWREMIND: {
          if ("layout/item_new_remind_0".equals(tag)) {
            return new ItemNewRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOLICYINFO: {
          if ("layout/item_policy_info_0".equals(tag)) {
            return new ItemPolicyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_policy_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOLICYREMIND: {
          if ("layout/item_policy_remind_0".equals(tag)) {
            return new ItemPolicyRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_policy_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOPLIST: {
          if ("layout/item_pop_list_0".equals(tag)) {
            return new ItemPopListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pop_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCH: {
          if ("layout/item_search_0".equals(tag)) {
            return new ItemSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSINGLECHOOSE: {
          if ("layout/item_single_choose_0".equals(tag)) {
            return new ItemSingleChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_single_choose is invalid. Received: " + tag);
        }
        // Last case; adding a layout requires a case here as well as the new constant and both
        // table entries, otherwise its id maps to a code that matches no case and the method
        // returns null.
        case  LAYOUT_POPLISTOPERATION: {
          if ("layout/pop_list_operation_0".equals(tag)) {
            return new PopListOperationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_list_operation is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from INTERNAL_LAYOUT_ID_LOOKUP, because every value stored there
    // has a case that returns or throws.
    return null;
  }

  /**
   * Variant for a layout whose root is given as several views; it handles an empty input and the
   * missing-tag check, and there is no switch, so it returns null even for a listed layout whose
   * first view is tagged.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or zero-length array gives null before any lookup, so views[0] is never read on empty
    // input.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same id-to-code table as the single-view method, with 0 again meaning a layout from
    // elsewhere.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; later elements are not read, and views[0] must be
      // non-null when the layout id is listed.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same rule as the single-view method: a listed layout without a tag throws rather than
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag string into the R.layout id of the
   * layout that uses it, with 0 for anything unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 early, the same result an unrecognised tag gets below.
    if (tag == null) {
      return 0;
    }
    // The first call here initializes InnerLayoutIdLookup; for example "layout/item_card_0"
    // returns R.layout.item_card, while "layout/item_card_1" is not a key and returns null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, since unboxing a null Integer would throw
    // NullPointerException; a missing key therefore becomes 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a variable name by its local index through SparseArray.get, which returns null for a
   * missing key; for example 2 gives "clickListener", 4 gives "items", and 5 or any negative index
   * gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh two-element list on each call, the androidx base adapters mapper first and then
   * the one from com.example.baselibrary, so a caller that combines mappers can also reach layouts
   * those libraries declare.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.baselibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested class is initialized on its first use, so this table is built only when
   * convertBrIdToString first runs rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 through 4 are contiguous with one name each; the capacity of 5 matches that count but
     * would grow if a name were added.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "clickListener");
      sKeys.put(3, "inforBean");
      sKeys.put(4, "items");
    }
  }

  /**
   * Initialized lazily like InnerBrLookup, on the first getLayoutId call; each key is a tag string
   * and each value the R.layout id that the single-view getDataBinder pairs with that tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap is used because the keys are strings, which SparseIntArray cannot hold; the 37 is
     * an initial capacity, not a limit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Every key follows the form "layout/" plus the layout name plus "_0" and must equal,
      // character for character, the literal compared in the matching switch case, or getLayoutId
      // and getDataBinder would disagree about the same view.
      sKeys.put("layout/activity_add_customer_0", R.layout.activity_add_customer);
      sKeys.put("layout/activity_add_policy_reminer_0", R.layout.activity_add_policy_reminer);
      sKeys.put("layout/activity_birth_remind_0", R.layout.activity_birth_remind);
      sKeys.put("layout/activity_camera_0", R.layout.activity_camera);
      sKeys.put("layout/activity_card_list_0", R.layout.activity_card_list);
      sKeys.put("layout/activity_card_orc_0", R.layout.activity_card_orc);
      sKeys.put("layout/activity_contacts_0", R.layout.activity_contacts);
      sKeys.put("layout/activity_customer_info_0", R.layout.activity_customer_info);
      sKeys.put("layout/activity_customer_manage_0", R.layout.activity_customer_manage);
      sKeys.put("layout/activity_edit_tag_0", R.layout.activity_edit_tag);
      sKeys.put("layout/activity_policy_reminder_0", R.layout.activity_policy_reminder);
      sKeys.put("layout/activity_remind_list_0", R.layout.activity_remind_list);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/dialog_phone_list_0", R.layout.dialog_phone_list);
      sKeys.put("layout/dialog_send_with_0", R.layout.dialog_send_with);
      sKeys.put("layout/dialog_tag_edit_0", R.layout.dialog_tag_edit);
      sKeys.put("layout/fragment_policy_remind_list_0", R.layout.fragment_policy_remind_list);
      sKeys.put("layout/item_add_customer_0", R.layout.item_add_customer);
      sKeys.put("layout/item_add_external_policy_0", R.layout.item_add_external_policy);
      sKeys.put("layout/item_birth_remind_0", R.layout.item_birth_remind);
      sKeys.put("layout/item_card_0", R.layout.item_card);
      sKeys.put("layout/item_card_list_0", R.layout.item_card_list);
      sKeys.put("layout/item_contacts_list_0", R.layout.item_contacts_list);
      sKeys.put("layout/item_custom_textview_0", R.layout.item_custom_textview);
      sKeys.put("layout/item_expried_recycle_0", R.layout.item_expried_recycle);
      sKeys.put("layout/item_expriring_policy_0", R.layout.item_expriring_policy);
      sKeys.put("layout/item_labels_0", R.layout.item_labels);
      sKeys.put("layout/item_lsit_operation_0", R.layout.item_lsit_operation);
      sKeys.put("layout/item_manual_tag_0", R.layout.item_manual_tag);
      sKeys.put("layout/item_my_customer_list_0", R.layout.item_my_customer_list);
      sKeys.put("layout/item_new_remind_0", R.layout.item_new_remind);
      sKeys.put("layout/item_policy_info_0", R.layout.item_policy_info);
      sKeys.put("layout/item_policy_remind_0", R.layout.item_policy_remind);
      sKeys.put("layout/item_pop_list_0", R.layout.item_pop_list);
      sKeys.put("layout/item_search_0", R.layout.item_search);
      sKeys.put("layout/item_single_choose_0", R.layout.item_single_choose);
      // Final entry; the 37 keys here match the 37 entries in INTERNAL_LAYOUT_ID_LOOKUP one for
      // one, and both tables need an entry for any layout added later.
      sKeys.put("layout/pop_list_operation_0", R.layout.pop_list_operation);
    }
  }
}
