/*
 * Turns an Android layout resource id plus an inflated root view into the matching ViewDataBinding
 * subclass, for this module's 43 data-bound layouts. It works in two steps. A static
 * SparseIntArray first maps each R.layout id to a dense local id from 1 to 43. A switch on that
 * local id then checks the view's tag against the one expected string for that layout before
 * constructing the binding. getLayoutId runs the reverse lookup from a tag string to an R.layout
 * id, and convertBrIdToString turns small integer ids 0 to 3 into property names.
 * collectDependencies hands back one further mapper.
 */
package com.example.baselibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.databinding.ActivityPictureBrowsingBindingImpl;
import com.example.baselibrary.databinding.ArithmeticBoxViewBindingImpl;
import com.example.baselibrary.databinding.BaseBottomDialogFragmentBindingImpl;
import com.example.baselibrary.databinding.BaseBottomDialogItemBindingImpl;
import com.example.baselibrary.databinding.CargoListItemBindingImpl;
import com.example.baselibrary.databinding.CheckBoxViewBindingImpl;
import com.example.baselibrary.databinding.DateSelectionViewBindingImpl;
import com.example.baselibrary.databinding.DefaultPageActivityBindingImpl;
import com.example.baselibrary.databinding.DefaultViewBindingImpl;
import com.example.baselibrary.databinding.DetailsFormItemFile2ItemBindingImpl;
import com.example.baselibrary.databinding.DetailsFormItemFileItemBindingImpl;
import com.example.baselibrary.databinding.DetailsFormItemPicsItemBindingImpl;
import com.example.baselibrary.databinding.DialogAdVideoBindingImpl;
import com.example.baselibrary.databinding.DialogListFragmentBindingImpl;
import com.example.baselibrary.databinding.DialogUnitListItemBindingImpl;
import com.example.baselibrary.databinding.DynamicFormFragmentBindingImpl;
import com.example.baselibrary.databinding.DynamicFromFragmentBindingImpl;
import com.example.baselibrary.databinding.FileChooseViewBindingImpl;
import com.example.baselibrary.databinding.FileDisplayActivityBindingImpl;
import com.example.baselibrary.databinding.FileSelectionFragmentBindingImpl;
import com.example.baselibrary.databinding.FileSelectionItemsBindingImpl;
import com.example.baselibrary.databinding.FragmentDetailsFormBindingImpl;
import com.example.baselibrary.databinding.FragmentDetaislFormItemsBindingImpl;
import com.example.baselibrary.databinding.GeneraFrameDialogBindingImpl;
import com.example.baselibrary.databinding.InforSetViewBindingImpl;
import com.example.baselibrary.databinding.InputBoxViewBindingImpl;
import com.example.baselibrary.databinding.ItemChoosedFileBindingImpl;
import com.example.baselibrary.databinding.ItemTitleOptionsBindingImpl;
import com.example.baselibrary.databinding.KtGeneralDialogBindingImpl;
import com.example.baselibrary.databinding.MultilineInputBoxViewBindingImpl;
import com.example.baselibrary.databinding.PictureSelectViewBindingImpl;
import com.example.baselibrary.databinding.PopSelectionBoxViewBindingImpl;
import com.example.baselibrary.databinding.RadioButtonViewBindingImpl;
import com.example.baselibrary.databinding.SelectPhotoItemBindingImpl;
import com.example.baselibrary.databinding.SelectProvinceCityFragmentsBindingImpl;
import com.example.baselibrary.databinding.SelectProvinceCityItemsBindingImpl;
import com.example.baselibrary.databinding.SelectProvinceCityItemssBindingImpl;
import com.example.baselibrary.databinding.ShareFragmentDialogBindingImpl;
import com.example.baselibrary.databinding.SwitchItemChooseContentBindingImpl;
import com.example.baselibrary.databinding.SwitchingUrlDialogFragmentBindingImpl;
import com.example.baselibrary.databinding.TakePhotosFragmentBindingImpl;
import com.example.baselibrary.databinding.ViewQuotationActivityBindingImpl;
import com.example.baselibrary.databinding.ViewQuotationFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data-binding mapper for this package. All lookup tables are static and filled once when the
 * class or its nested holder is initialized, so instances carry no state of their own and share
 * the tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout ids run densely from 1 to 43 in the same order as the imports. Zero is
   * deliberately unused, because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats 0 as "not one of our layouts".
   */
  private static final int LAYOUT_ACTIVITYPICTUREBROWSING = 1;

  private static final int LAYOUT_ARITHMETICBOXVIEW = 2;

  private static final int LAYOUT_BASEBOTTOMDIALOGFRAGMENT = 3;

  private static final int LAYOUT_BASEBOTTOMDIALOGITEM = 4;

  private static final int LAYOUT_CARGOLISTITEM = 5;

  private static final int LAYOUT_CHECKBOXVIEW = 6;

  private static final int LAYOUT_DATESELECTIONVIEW = 7;

  private static final int LAYOUT_DEFAULTPAGEACTIVITY = 8;

  private static final int LAYOUT_DEFAULTVIEW = 9;

  private static final int LAYOUT_DETAILSFORMITEMFILE2ITEM = 10;

  private static final int LAYOUT_DETAILSFORMITEMFILEITEM = 11;

  private static final int LAYOUT_DETAILSFORMITEMPICSITEM = 12;

  private static final int LAYOUT_DIALOGADVIDEO = 13;

  private static final int LAYOUT_DIALOGLISTFRAGMENT = 14;

  private static final int LAYOUT_DIALOGUNITLISTITEM = 15;

  private static final int LAYOUT_DYNAMICFORMFRAGMENT = 16;

  /**
   * LAYOUT_DYNAMICFROMFRAGMENT and LAYOUT_DYNAMICFORMFRAGMENT name two separate layouts with
   * separate bindings, so both constants, both table entries and both switch cases must be kept.
   */
  private static final int LAYOUT_DYNAMICFROMFRAGMENT = 17;

  private static final int LAYOUT_FILECHOOSEVIEW = 18;

  private static final int LAYOUT_FILEDISPLAYACTIVITY = 19;

  private static final int LAYOUT_FILESELECTIONFRAGMENT = 20;

  private static final int LAYOUT_FILESELECTIONITEMS = 21;

  private static final int LAYOUT_FRAGMENTDETAILSFORM = 22;

  private static final int LAYOUT_FRAGMENTDETAISLFORMITEMS = 23;

  private static final int LAYOUT_GENERAFRAMEDIALOG = 24;

  private static final int LAYOUT_INFORSETVIEW = 25;

  private static final int LAYOUT_INPUTBOXVIEW = 26;

  private static final int LAYOUT_ITEMCHOOSEDFILE = 27;

  private static final int LAYOUT_ITEMTITLEOPTIONS = 28;

  private static final int LAYOUT_KTGENERALDIALOG = 29;

  private static final int LAYOUT_MULTILINEINPUTBOXVIEW = 30;

  private static final int LAYOUT_PICTURESELECTVIEW = 31;

  private static final int LAYOUT_POPSELECTIONBOXVIEW = 32;

  private static final int LAYOUT_RADIOBUTTONVIEW = 33;

  private static final int LAYOUT_SELECTPHOTOITEM = 34;

  private static final int LAYOUT_SELECTPROVINCECITYFRAGMENTS = 35;

  private static final int LAYOUT_SELECTPROVINCECITYITEMS = 36;

  private static final int LAYOUT_SELECTPROVINCECITYITEMSS = 37;

  private static final int LAYOUT_SHAREFRAGMENTDIALOG = 38;

  private static final int LAYOUT_SWITCHITEMCHOOSECONTENT = 39;

  private static final int LAYOUT_SWITCHINGURLDIALOGFRAGMENT = 40;

  private static final int LAYOUT_TAKEPHOTOSFRAGMENT = 41;

  private static final int LAYOUT_VIEWQUOTATIONACTIVITY = 42;

  private static final int LAYOUT_VIEWQUOTATIONFRAGMENT = 43;

  /**
   * Maps R.layout resource ids, which are large arbitrary ints, to the small local ids above. The
   * initial capacity of 43 matches the number of puts in the static block, so filling it needs no
   * regrowth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // Each R.layout id registered here must also have a case in getDataBinder's switch and a tag
    // entry in InnerLayoutIdLookup. If a layout is added to only one of these, it either falls
    // through to null or cannot be found by tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_browsing, LAYOUT_ACTIVITYPICTUREBROWSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.arithmetic_box_view, LAYOUT_ARITHMETICBOXVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_bottom_dialog_fragment, LAYOUT_BASEBOTTOMDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_bottom_dialog_item, LAYOUT_BASEBOTTOMDIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cargo_list_item, LAYOUT_CARGOLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_box_view, LAYOUT_CHECKBOXVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.date_selection_view, LAYOUT_DATESELECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.default_page_activity, LAYOUT_DEFAULTPAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.default_view, LAYOUT_DEFAULTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.details_form_item_file2_item, LAYOUT_DETAILSFORMITEMFILE2ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.details_form_item_file_item, LAYOUT_DETAILSFORMITEMFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.details_form_item_pics_item, LAYOUT_DETAILSFORMITEMPICSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ad_video, LAYOUT_DIALOGADVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list_fragment, LAYOUT_DIALOGLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unit_list_item, LAYOUT_DIALOGUNITLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_form_fragment, LAYOUT_DYNAMICFORMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_from_fragment, LAYOUT_DYNAMICFROMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_choose_view, LAYOUT_FILECHOOSEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_display_activity, LAYOUT_FILEDISPLAYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_selection_fragment, LAYOUT_FILESELECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_selection_items, LAYOUT_FILESELECTIONITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_details_form, LAYOUT_FRAGMENTDETAILSFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detaisl_form_items, LAYOUT_FRAGMENTDETAISLFORMITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.genera_frame_dialog, LAYOUT_GENERAFRAMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.infor_set_view, LAYOUT_INFORSETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_box_view, LAYOUT_INPUTBOXVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choosed_file, LAYOUT_ITEMCHOOSEDFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title_options, LAYOUT_ITEMTITLEOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_general_dialog, LAYOUT_KTGENERALDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multiline_input_box_view, LAYOUT_MULTILINEINPUTBOXVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.picture_select_view, LAYOUT_PICTURESELECTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_selection_box_view, LAYOUT_POPSELECTIONBOXVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.radio_button_view, LAYOUT_RADIOBUTTONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_photo_item, LAYOUT_SELECTPHOTOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_province_city_fragments, LAYOUT_SELECTPROVINCECITYFRAGMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_province_city_items, LAYOUT_SELECTPROVINCECITYITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_province_city_itemss, LAYOUT_SELECTPROVINCECITYITEMSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_fragment_dialog, LAYOUT_SHAREFRAGMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.switch_item_choose_content, LAYOUT_SWITCHITEMCHOOSECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.switching_url_dialog_fragment, LAYOUT_SWITCHINGURLDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.take_photos_fragment, LAYOUT_TAKEPHOTOSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_quotation_activity, LAYOUT_VIEWQUOTATIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_quotation_fragment, LAYOUT_VIEWQUOTATIONFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId, including 0, gives 0 here rather than an exception, and that 0 skips
    // the whole block below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be ours, so a null view throws
      // NullPointerException only for registered layouts. For unknown ids the view is never
      // touched.
      final Object tag = view.getTag();
      // A registered layout whose root carries no tag is treated as a hard error rather than a
      // soft miss. This avoids constructing a binding against a view hierarchy that was not
      // prepared for it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example trace: layoutId = R.layout.cargo_list_item. The lookup gives 5, so the
      // LAYOUT_CARGOLISTITEM case runs. A tag equal to "layout/cargo_list_item_0" yields a new
      // CargoListItemBindingImpl, while a tag of "layout/cargo_list_item_1" throws
      // IllegalArgumentException naming that received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPICTUREBROWSING: {
          // The literal is the receiver of equals, so a tag that is not a String (say an Integer)
          // simply fails the comparison and reaches the throw instead of causing a
          // ClassCastException.
          if ("layout/activity_picture_browsing_0".equals(tag)) {
            return new ActivityPictureBrowsingBindingImpl(component, view);
          }
          // Every case ends in either return or throw, so control never falls through into the
          // next case despite there being no break statements.
          throw new IllegalArgumentException("The tag for activity_picture_browsing is invalid. Received: " + tag);
        }
        case  LAYOUT_ARITHMETICBOXVIEW: {
          if ("layout/arithmetic_box_view_0".equals(tag)) {
            return new ArithmeticBoxViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for arithmetic_box_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEBOTTOMDIALOGFRAGMENT: {
          if ("layout/base_bottom_dialog_fragment_0".equals(tag)) {
            return new BaseBottomDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_bottom_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEBOTTOMDIALOGITEM: {
          if ("layout/base_bottom_dialog_item_0".equals(tag)) {
            return new BaseBottomDialogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_bottom_dialog_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CARGOLISTITEM: {
          if ("layout/cargo_list_item_0".equals(tag)) {
            return new CargoListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cargo_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKBOXVIEW: {
          if ("layout/check_box_view_0".equals(tag)) {
            return new CheckBoxViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for check_box_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DATESELECTIONVIEW: {
          if ("layout/date_selection_view_0".equals(tag)) {
            return new DateSelectionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for date_selection_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DEFAULTPAGEACTIVITY: {
          if ("layout/default_page_activity_0".equals(tag)) {
            return new DefaultPageActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for default_page_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DEFAULTVIEW: {
          if ("layout/default_view_0".equals(tag)) {
            return new DefaultViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for default_view is invalid. Received: " + tag);
        }
        // details_form_item_file2_item and details_form_item_file_item are distinct layouts. The
        // "2" is part of the tag string, so the two are never interchangeable.
        case  LAYOUT_DETAILSFORMITEMFILE2ITEM: {
          if ("layout/details_form_item_file2_item_0".equals(tag)) {
            return new DetailsFormItemFile2ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for details_form_item_file2_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILSFORMITEMFILEITEM: {
          if ("layout/details_form_item_file_item_0".equals(tag)) {
            return new DetailsFormItemFileItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for details_form_item_file_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILSFORMITEMPICSITEM: {
          if ("layout/details_form_item_pics_item_0".equals(tag)) {
            return new DetailsFormItemPicsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for details_form_item_pics_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADVIDEO: {
          if ("layout/dialog_ad_video_0".equals(tag)) {
            return new DialogAdVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ad_video is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLISTFRAGMENT: {
          if ("layout/dialog_list_fragment_0".equals(tag)) {
            return new DialogListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNITLISTITEM: {
          if ("layout/dialog_unit_list_item_0".equals(tag)) {
            return new DialogUnitListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_unit_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNAMICFORMFRAGMENT: {
          if ("layout/dynamic_form_fragment_0".equals(tag)) {
            return new DynamicFormFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_form_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNAMICFROMFRAGMENT: {
          if ("layout/dynamic_from_fragment_0".equals(tag)) {
            return new DynamicFromFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_from_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FILECHOOSEVIEW: {
          if ("layout/file_choose_view_0".equals(tag)) {
            return new FileChooseViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_choose_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FILEDISPLAYACTIVITY: {
          if ("layout/file_display_activity_0".equals(tag)) {
            return new FileDisplayActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_display_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FILESELECTIONFRAGMENT: {
          if ("layout/file_selection_fragment_0".equals(tag)) {
            return new FileSelectionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_selection_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FILESELECTIONITEMS: {
          if ("layout/file_selection_items_0".equals(tag)) {
            return new FileSelectionItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_selection_items is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILSFORM: {
          if ("layout/fragment_details_form_0".equals(tag)) {
            return new FragmentDetailsFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_details_form is invalid. Received: " + tag);
        }
        // The tag string must repeat the layout name exactly as it is spelled, "detaisl" included.
        // Correcting the spelling here alone would make every view inflated from that layout fail
        // this check.
        case  LAYOUT_FRAGMENTDETAISLFORMITEMS: {
          if ("layout/fragment_detaisl_form_items_0".equals(tag)) {
            return new FragmentDetaislFormItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detaisl_form_items is invalid. Received: " + tag);
        }
        case  LAYOUT_GENERAFRAMEDIALOG: {
          if ("layout/genera_frame_dialog_0".equals(tag)) {
            return new GeneraFrameDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for genera_frame_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_INFORSETVIEW: {
          if ("layout/infor_set_view_0".equals(tag)) {
            return new InforSetViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for infor_set_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INPUTBOXVIEW: {
          if ("layout/input_box_view_0".equals(tag)) {
            return new InputBoxViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for input_box_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSEDFILE: {
          if ("layout/item_choosed_file_0".equals(tag)) {
            return new ItemChoosedFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choosed_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTITLEOPTIONS: {
          if ("layout/item_title_options_0".equals(tag)) {
            return new ItemTitleOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title_options is invalid. Received: " + tag);
        }
        case  LAYOUT_KTGENERALDIALOG: {
          if ("layout/kt_general_dialog_0".equals(tag)) {
            return new KtGeneralDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kt_general_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MULTILINEINPUTBOXVIEW: {
          if ("layout/multiline_input_box_view_0".equals(tag)) {
            return new MultilineInputBoxViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multiline_input_box_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PICTURESELECTVIEW: {
          if ("layout/picture_select_view_0".equals(tag)) {
            return new PictureSelectViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for picture_select_view is invalid. Received: " + tag);
        }
        case  LAYOUT_POPSELECTIONBOXVIEW: {
          if ("layout/pop_selection_box_view_0".equals(tag)) {
            return new PopSelectionBoxViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_selection_box_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RADIOBUTTONVIEW: {
          if ("layout/radio_button_view_0".equals(tag)) {
            return new RadioButtonViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for radio_button_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTPHOTOITEM: {
          if ("layout/select_photo_item_0".equals(tag)) {
            return new SelectPhotoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_photo_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTPROVINCECITYFRAGMENTS: {
          if ("layout/select_province_city_fragments_0".equals(tag)) {
            return new SelectProvinceCityFragmentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_province_city_fragments is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTPROVINCECITYITEMS: {
          if ("layout/select_province_city_items_0".equals(tag)) {
            return new SelectProvinceCityItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_province_city_items is invalid. Received: " + tag);
        }
        // select_province_city_itemss and select_province_city_items are separate entries, and
        // each tag comparison is an exact string match.
        case  LAYOUT_SELECTPROVINCECITYITEMSS: {
          if ("layout/select_province_city_itemss_0".equals(tag)) {
            return new SelectProvinceCityItemssBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_province_city_itemss is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREFRAGMENTDIALOG: {
          if ("layout/share_fragment_dialog_0".equals(tag)) {
            return new ShareFragmentDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_fragment_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SWITCHITEMCHOOSECONTENT: {
          if ("layout/switch_item_choose_content_0".equals(tag)) {
            return new SwitchItemChooseContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for switch_item_choose_content is invalid. Received: " + tag);
        }
        case  LAYOUT_SWITCHINGURLDIALOGFRAGMENT: {
          if ("layout/switching_url_dialog_fragment_0".equals(tag)) {
            return new SwitchingUrlDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for switching_url_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TAKEPHOTOSFRAGMENT: {
          if ("layout/take_photos_fragment_0".equals(tag)) {
            return new TakePhotosFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for take_photos_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWQUOTATIONACTIVITY: {
          if ("layout/view_quotation_activity_0".equals(tag)) {
            return new ViewQuotationActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_quotation_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWQUOTATIONFRAGMENT: {
          if ("layout/view_quotation_fragment_0".equals(tag)) {
            return new ViewQuotationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_quotation_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, meaning the layout id is not one of the 43
    // registered in this class.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check must come before views[0] is read further down. Without it, an empty array
    // would throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is consulted; tags on the remaining views play no part in the outcome.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested static class, so its HashMap is built on the first call to
    // this method rather than when DataBinderMapperImpl loads. Matching is exact and
    // case-sensitive: "layout/default_view_0" returns R.layout.default_view, while
    // "layout/default_view" returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed before unboxing the Integer. Without it, a missing key would throw
    // NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table from integer property ids to their names, used only by convertBrIdToString. As
   * a nested static class, it is initialized lazily on its first access.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 4 matches exactly the four ids registered below, 0 through 3.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 maps to "_all". The remaining ids, 1 to 3, name individual properties, and the ids
      // must stay unique because put would overwrite an earlier name.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "inforBean");
      sKeys.put(3, "items");
    }
  }

  /**
   * Mirror of the tag strings that getDataBinder compares against, each keyed to the R.layout id
   * it belongs to. Keeping this map and the switch in step is what makes getLayoutId and
   * getDataBinder agree for every layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap with an initial capacity of 43 for the 43 tag entries. Because of the default load
     * factor, the map may still resize once while being filled; this affects only startup cost,
     * not the results.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // Each key follows the pattern "layout/" + layout name + "_0" and must equal, character for
      // character, the literal tested in the corresponding switch case of getDataBinder.
      sKeys.put("layout/activity_picture_browsing_0", com.example.baselibrary.R.layout.activity_picture_browsing);
      sKeys.put("layout/arithmetic_box_view_0", com.example.baselibrary.R.layout.arithmetic_box_view);
      sKeys.put("layout/base_bottom_dialog_fragment_0", com.example.baselibrary.R.layout.base_bottom_dialog_fragment);
      sKeys.put("layout/base_bottom_dialog_item_0", com.example.baselibrary.R.layout.base_bottom_dialog_item);
      sKeys.put("layout/cargo_list_item_0", com.example.baselibrary.R.layout.cargo_list_item);
      sKeys.put("layout/check_box_view_0", com.example.baselibrary.R.layout.check_box_view);
      sKeys.put("layout/date_selection_view_0", com.example.baselibrary.R.layout.date_selection_view);
      sKeys.put("layout/default_page_activity_0", com.example.baselibrary.R.layout.default_page_activity);
      sKeys.put("layout/default_view_0", com.example.baselibrary.R.layout.default_view);
      sKeys.put("layout/details_form_item_file2_item_0", com.example.baselibrary.R.layout.details_form_item_file2_item);
      sKeys.put("layout/details_form_item_file_item_0", com.example.baselibrary.R.layout.details_form_item_file_item);
      sKeys.put("layout/details_form_item_pics_item_0", com.example.baselibrary.R.layout.details_form_item_pics_item);
      sKeys.put("layout/dialog_ad_video_0", com.example.baselibrary.R.layout.dialog_ad_video);
      sKeys.put("layout/dialog_list_fragment_0", com.example.baselibrary.R.layout.dialog_list_fragment);
      sKeys.put("layout/dialog_unit_list_item_0", com.example.baselibrary.R.layout.dialog_unit_list_item);
      sKeys.put("layout/dynamic_form_fragment_0", com.example.baselibrary.R.layout.dynamic_form_fragment);
      sKeys.put("layout/dynamic_from_fragment_0", com.example.baselibrary.R.layout.dynamic_from_fragment);
      sKeys.put("layout/file_choose_view_0", com.example.baselibrary.R.layout.file_choose_view);
      sKeys.put("layout/file_display_activity_0", com.example.baselibrary.R.layout.file_display_activity);
      sKeys.put("layout/file_selection_fragment_0", com.example.baselibrary.R.layout.file_selection_fragment);
      sKeys.put("layout/file_selection_items_0", com.example.baselibrary.R.layout.file_selection_items);
      sKeys.put("layout/fragment_details_form_0", com.example.baselibrary.R.layout.fragment_details_form);
      sKeys.put("layout/fragment_detaisl_form_items_0", com.example.baselibrary.R.layout.fragment_detaisl_form_items);
      sKeys.put("layout/genera_frame_dialog_0", com.example.baselibrary.R.layout.genera_frame_dialog);
      sKeys.put("layout/infor_set_view_0", com.example.baselibrary.R.layout.infor_set_view);
      sKeys.put("layout/input_box_view_0", com.example.baselibrary.R.layout.input_box_view);
      sKeys.put("layout/item_choosed_file_0", com.example.baselibrary.R.layout.item_choosed_file);
      sKeys.put("layout/item_title_options_0", com.example.baselibrary.R.layout.item_title_options);
      sKeys.put("layout/kt_general_dialog_0", com.example.baselibrary.R.layout.kt_general_dialog);
      sKeys.put("layout/multiline_input_box_view_0", com.example.baselibrary.R.layout.multiline_input_box_view);
      sKeys.put("layout/picture_select_view_0", com.example.baselibrary.R.layout.picture_select_view);
      sKeys.put("layout/pop_selection_box_view_0", com.example.baselibrary.R.layout.pop_selection_box_view);
      sKeys.put("layout/radio_button_view_0", com.example.baselibrary.R.layout.radio_button_view);
      sKeys.put("layout/select_photo_item_0", com.example.baselibrary.R.layout.select_photo_item);
      sKeys.put("layout/select_province_city_fragments_0", com.example.baselibrary.R.layout.select_province_city_fragments);
      sKeys.put("layout/select_province_city_items_0", com.example.baselibrary.R.layout.select_province_city_items);
      sKeys.put("layout/select_province_city_itemss_0", com.example.baselibrary.R.layout.select_province_city_itemss);
      sKeys.put("layout/share_fragment_dialog_0", com.example.baselibrary.R.layout.share_fragment_dialog);
      sKeys.put("layout/switch_item_choose_content_0", com.example.baselibrary.R.layout.switch_item_choose_content);
      sKeys.put("layout/switching_url_dialog_fragment_0", com.example.baselibrary.R.layout.switching_url_dialog_fragment);
      sKeys.put("layout/take_photos_fragment_0", com.example.baselibrary.R.layout.take_photos_fragment);
      sKeys.put("layout/view_quotation_activity_0", com.example.baselibrary.R.layout.view_quotation_activity);
      // Last of the 43 entries. The count here, in INTERNAL_LAYOUT_ID_LOOKUP and among the LAYOUT_
      // constants must match for both lookup directions to cover the same layouts.
      sKeys.put("layout/view_quotation_fragment_0", com.example.baselibrary.R.layout.view_quotation_fragment);
    }
  }
}
