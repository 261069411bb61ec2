/*
 * Maps layout resource ids and view tags to the binding classes that wrap inflated views, for the
 * Android data binding runtime. A layout id is first turned into a local number from 1 to 36
 * through INTERNAL_LAYOUT_ID_LOOKUP, and a switch on that number checks the root view's tag
 * against the expected "layout/<name>_0" string before building the matching binding. getLayoutId
 * goes the other way, from a tag string back to a resource id through InnerLayoutIdLookup, and
 * convertBrIdToString turns a variable id into its name through InnerBrLookup. collectDependencies
 * hands back the mappers of other libraries, for layouts and ids this class does not list. A
 * layout resolves in both directions only when it has a constant, an entry in both lookup tables
 * and a switch case.
 */
package com.seltalia.street;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltalia.street.databinding.ActivityAboutusBindingImpl;
import com.seltalia.street.databinding.ActivityBindmobileBindingImpl;
import com.seltalia.street.databinding.ActivityDetailedBindingImpl;
import com.seltalia.street.databinding.ActivityGoogleMapBindingImpl;
import com.seltalia.street.databinding.ActivityGuideBindingImpl;
import com.seltalia.street.databinding.ActivityHistoricalImageBindingImpl;
import com.seltalia.street.databinding.ActivityLoginBindingImpl;
import com.seltalia.street.databinding.ActivityMainBindingImpl;
import com.seltalia.street.databinding.ActivityMintsWebViewBindingImpl;
import com.seltalia.street.databinding.ActivityMoresettingsBindingImpl;
import com.seltalia.street.databinding.ActivityOpenvipBindingImpl;
import com.seltalia.street.databinding.ActivityPanoramicBindingImpl;
import com.seltalia.street.databinding.ActivityPermissionsBindingImpl;
import com.seltalia.street.databinding.ActivitySearchMapBindingImpl;
import com.seltalia.street.databinding.ActivitySplashBindingImpl;
import com.seltalia.street.databinding.DialogMapContentItemBindingImpl;
import com.seltalia.street.databinding.DialogMapHearItemBindingImpl;
import com.seltalia.street.databinding.DialogMapTailItemBindingImpl;
import com.seltalia.street.databinding.EnterDestinationAdapterBindingImpl;
import com.seltalia.street.databinding.FragmentFeaturedExperienceBindingImpl;
import com.seltalia.street.databinding.FragmentFreeZoneBindingImpl;
import com.seltalia.street.databinding.FragmentHomeBindingImpl;
import com.seltalia.street.databinding.FragmentMyBindingImpl;
import com.seltalia.street.databinding.FragmentVrBindingImpl;
import com.seltalia.street.databinding.ItemEnterDestinationAdapterBindingImpl;
import com.seltalia.street.databinding.ItemGridBenfitAdpaterBindingImpl;
import com.seltalia.street.databinding.ItemGridMapAdapterBindingImpl;
import com.seltalia.street.databinding.ItemGridPaymentAdpaterBindingImpl;
import com.seltalia.street.databinding.ItemGridVrmapAdapterBindingImpl;
import com.seltalia.street.databinding.ItemHistoryBindingImpl;
import com.seltalia.street.databinding.ItemHistoryRecordAdapterBindingImpl;
import com.seltalia.street.databinding.ItemHistoryRecordNameBindingImpl;
import com.seltalia.street.databinding.ItemHomeButtonBindingImpl;
import com.seltalia.street.databinding.ItemHotViewAdapterBindingImpl;
import com.seltalia.street.databinding.ItemPopularSceneAdapterBindingImpl;
import com.seltalia.street.databinding.ItemSearchAfterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static, so all instances share the same lookups and
 * behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers, one per bound layout, dense from 1 to 36, used only to drive the switch
   * in getDataBinder. Zero is left unused, which matters because SparseIntArray.get returns 0 for
   * an absent key, so 0 can only mean "not handled here".
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYBINDMOBILE = 2;

  private static final int LAYOUT_ACTIVITYDETAILED = 3;

  private static final int LAYOUT_ACTIVITYGOOGLEMAP = 4;

  private static final int LAYOUT_ACTIVITYGUIDE = 5;

  private static final int LAYOUT_ACTIVITYHISTORICALIMAGE = 6;

  private static final int LAYOUT_ACTIVITYLOGIN = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYMINTSWEBVIEW = 9;

  private static final int LAYOUT_ACTIVITYMORESETTINGS = 10;

  private static final int LAYOUT_ACTIVITYOPENVIP = 11;

  private static final int LAYOUT_ACTIVITYPANORAMIC = 12;

  private static final int LAYOUT_ACTIVITYPERMISSIONS = 13;

  private static final int LAYOUT_ACTIVITYSEARCHMAP = 14;

  private static final int LAYOUT_ACTIVITYSPLASH = 15;

  private static final int LAYOUT_DIALOGMAPCONTENTITEM = 16;

  private static final int LAYOUT_DIALOGMAPHEARITEM = 17;

  private static final int LAYOUT_DIALOGMAPTAILITEM = 18;

  private static final int LAYOUT_ENTERDESTINATIONADAPTER = 19;

  private static final int LAYOUT_FRAGMENTFEATUREDEXPERIENCE = 20;

  private static final int LAYOUT_FRAGMENTFREEZONE = 21;

  private static final int LAYOUT_FRAGMENTHOME = 22;

  private static final int LAYOUT_FRAGMENTMY = 23;

  private static final int LAYOUT_FRAGMENTVR = 24;

  private static final int LAYOUT_ITEMENTERDESTINATIONADAPTER = 25;

  private static final int LAYOUT_ITEMGRIDBENFITADPATER = 26;

  private static final int LAYOUT_ITEMGRIDMAPADAPTER = 27;

  private static final int LAYOUT_ITEMGRIDPAYMENTADPATER = 28;

  private static final int LAYOUT_ITEMGRIDVRMAPADAPTER = 29;

  private static final int LAYOUT_ITEMHISTORY = 30;

  private static final int LAYOUT_ITEMHISTORYRECORDADAPTER = 31;

  private static final int LAYOUT_ITEMHISTORYRECORDNAME = 32;

  private static final int LAYOUT_ITEMHOMEBUTTON = 33;

  private static final int LAYOUT_ITEMHOTVIEWADAPTER = 34;

  private static final int LAYOUT_ITEMPOPULARSCENEADAPTER = 35;

  /**
   * Highest local number, 36, equal to the capacity given to both lookup tables below; a new
   * layout would take 37 and need a case of its own.
   */
  private static final int LAYOUT_ITEMSEARCHAFTER = 36;

  /**
   * Resource id to local number. R.layout values are not small contiguous numbers, so a sparse
   * array is used rather than a plain array indexed by id. The initial capacity of 36 matches the
   * number of entries put below; the array still grows if more are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Filled once when the class is initialised, before any getDataBinder call can read it. Each
    // resource id appears once here; putting the same id twice would silently replace its earlier
    // local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aboutus, LAYOUT_ACTIVITYABOUTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bindmobile, LAYOUT_ACTIVITYBINDMOBILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detailed, LAYOUT_ACTIVITYDETAILED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_google_map, LAYOUT_ACTIVITYGOOGLEMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_historical_image, LAYOUT_ACTIVITYHISTORICALIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mints_web_view, LAYOUT_ACTIVITYMINTSWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moresettings, LAYOUT_ACTIVITYMORESETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_openvip, LAYOUT_ACTIVITYOPENVIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_panoramic, LAYOUT_ACTIVITYPANORAMIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permissions, LAYOUT_ACTIVITYPERMISSIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_map, LAYOUT_ACTIVITYSEARCHMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_map_content_item, LAYOUT_DIALOGMAPCONTENTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_map_hear_item, LAYOUT_DIALOGMAPHEARITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_map_tail_item, LAYOUT_DIALOGMAPTAILITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enter_destination_adapter, LAYOUT_ENTERDESTINATIONADAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_featured_experience, LAYOUT_FRAGMENTFEATUREDEXPERIENCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_free_zone, LAYOUT_FRAGMENTFREEZONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vr, LAYOUT_FRAGMENTVR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_enter_destination_adapter, LAYOUT_ITEMENTERDESTINATIONADAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_benfit_adpater, LAYOUT_ITEMGRIDBENFITADPATER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_map_adapter, LAYOUT_ITEMGRIDMAPADAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_payment_adpater, LAYOUT_ITEMGRIDPAYMENTADPATER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_vrmap_adapter, LAYOUT_ITEMGRIDVRMAPADAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history, LAYOUT_ITEMHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_record_adapter, LAYOUT_ITEMHISTORYRECORDADAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_record_name, LAYOUT_ITEMHISTORYRECORDNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_button, LAYOUT_ITEMHOMEBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_view_adapter, LAYOUT_ITEMHOTVIEWADAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popular_scene_adapter, LAYOUT_ITEMPOPULARSCENEADAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_after, LAYOUT_ITEMSEARCHAFTER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_home yields 22, while a layout id registered by no entry yields
    // the default 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only registered ids pass this check. Unknown ones skip straight to the null return without
    // reading the view, which tells the caller this mapper does not handle the layout.
    if(localizedLayoutId > 0) {
      // The root of a bound layout carries a tag naming its layout. It is read once, before the
      // switch, because every case checks it.
      final Object tag = view.getTag();
      // A null tag here means the layout id was registered but the view was not tagged. That
      // throws rather than returning null, so a view from the wrong source fails at once.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one tag, the "_0" string for its layout; any other value, including the
      // tag of a different registered layout, throws IllegalArgumentException naming the expected
      // layout. equals is called on the literal, so a non-String tag simply fails the comparison
      // instead of raising a cast error.
      switch(localizedLayoutId) {
        // Each case pairs a local number with a tag literal and a constructor. The literal must
        // equal the key used for the same layout in InnerLayoutIdLookup, or getLayoutId and this
        // method would disagree about which tag belongs to which layout.
        case  LAYOUT_ACTIVITYABOUTUS: {
          if ("layout/activity_aboutus_0".equals(tag)) {
            return new ActivityAboutusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_aboutus is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDMOBILE: {
          if ("layout/activity_bindmobile_0".equals(tag)) {
            return new ActivityBindmobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bindmobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILED: {
          if ("layout/activity_detailed_0".equals(tag)) {
            return new ActivityDetailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detailed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOOGLEMAP: {
          if ("layout/activity_google_map_0".equals(tag)) {
            return new ActivityGoogleMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_google_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORICALIMAGE: {
          if ("layout/activity_historical_image_0".equals(tag)) {
            return new ActivityHistoricalImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_historical_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINTSWEBVIEW: {
          if ("layout/activity_mints_web_view_0".equals(tag)) {
            return new ActivityMintsWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mints_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORESETTINGS: {
          if ("layout/activity_moresettings_0".equals(tag)) {
            return new ActivityMoresettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_moresettings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENVIP: {
          if ("layout/activity_openvip_0".equals(tag)) {
            return new ActivityOpenvipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_openvip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPANORAMIC: {
          if ("layout/activity_panoramic_0".equals(tag)) {
            return new ActivityPanoramicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_panoramic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSIONS: {
          if ("layout/activity_permissions_0".equals(tag)) {
            return new ActivityPermissionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permissions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHMAP: {
          if ("layout/activity_search_map_0".equals(tag)) {
            return new ActivitySearchMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMAPCONTENTITEM: {
          if ("layout/dialog_map_content_item_0".equals(tag)) {
            return new DialogMapContentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_map_content_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMAPHEARITEM: {
          if ("layout/dialog_map_hear_item_0".equals(tag)) {
            return new DialogMapHearItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_map_hear_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMAPTAILITEM: {
          if ("layout/dialog_map_tail_item_0".equals(tag)) {
            return new DialogMapTailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_map_tail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ENTERDESTINATIONADAPTER: {
          if ("layout/enter_destination_adapter_0".equals(tag)) {
            return new EnterDestinationAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enter_destination_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEATUREDEXPERIENCE: {
          if ("layout/fragment_featured_experience_0".equals(tag)) {
            return new FragmentFeaturedExperienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_featured_experience is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFREEZONE: {
          if ("layout/fragment_free_zone_0".equals(tag)) {
            return new FragmentFreeZoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_free_zone is invalid. Received: " + tag);
        }
        // Trace: R.layout.fragment_home maps to local 22 and lands here. Tag
        // "layout/fragment_home_0" returns a new FragmentHomeBindingImpl around the view, while
        // tag "layout/fragment_my_0" throws, even though it is valid for case 23.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVR: {
          if ("layout/fragment_vr_0".equals(tag)) {
            return new FragmentVrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vr is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMENTERDESTINATIONADAPTER: {
          if ("layout/item_enter_destination_adapter_0".equals(tag)) {
            return new ItemEnterDestinationAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_enter_destination_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRIDBENFITADPATER: {
          if ("layout/item_grid_benfit_adpater_0".equals(tag)) {
            return new ItemGridBenfitAdpaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grid_benfit_adpater is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRIDMAPADAPTER: {
          if ("layout/item_grid_map_adapter_0".equals(tag)) {
            return new ItemGridMapAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grid_map_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRIDPAYMENTADPATER: {
          if ("layout/item_grid_payment_adpater_0".equals(tag)) {
            return new ItemGridPaymentAdpaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grid_payment_adpater is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRIDVRMAPADAPTER: {
          if ("layout/item_grid_vrmap_adapter_0".equals(tag)) {
            return new ItemGridVrmapAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grid_vrmap_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORY: {
          if ("layout/item_history_0".equals(tag)) {
            return new ItemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYRECORDADAPTER: {
          if ("layout/item_history_record_adapter_0".equals(tag)) {
            return new ItemHistoryRecordAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_record_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYRECORDNAME: {
          if ("layout/item_history_record_name_0".equals(tag)) {
            return new ItemHistoryRecordNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_record_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBUTTON: {
          if ("layout/item_home_button_0".equals(tag)) {
            return new ItemHomeButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTVIEWADAPTER: {
          if ("layout/item_hot_view_adapter_0".equals(tag)) {
            return new ItemHotViewAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_view_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOPULARSCENEADAPTER: {
          if ("layout/item_popular_scene_adapter_0".equals(tag)) {
            return new ItemPopularSceneAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_popular_scene_adapter is invalid. Received: " + tag);
        }
        // Last case, local number 36. All 36 numbers have a case that either returns a binding or
        // throws, so a registered id never falls out of the switch.
        case  LAYOUT_ITEMSEARCHAFTER: {
          if ("layout/item_search_after_0".equals(tag)) {
            return new ItemSearchAfterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_after is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP; null tells the
    // caller to look elsewhere, such as the mappers from collectDependencies.
    return null;
  }

  /**
   * Overload taking several root views instead of one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps the views[0] read
    // below in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a registered layout only the first view's tag is checked; if it is null this throws, as
    // the single-view overload does.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null; none of the 36 layouts is built from a
    // view array.
    return null;
  }

  /**
   * Tag string to layout resource id, the reverse of the tag checks in getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers see both cases as "not
    // found".
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block, so the HashMap is built on
    // the first tag lookup rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Example: "layout/item_history_0" returns R.layout.item_history, while
    // "layout/item_history_1" is absent and returns 0. The ternary keeps a null Integer from being
    // unboxed, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variable id to name, read from InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like getLayoutId, the first call runs the holder's static block. Only ids 0 to 4 are known;
    // any other, such as 5 or -1, gets null from SparseArray.get, and that null is returned as is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Other mappers to consult, which lets layouts and ids owned by these libraries resolve
   * alongside the ones listed here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Each call creates fresh mapper instances and returns them in this order: the runtime's base
    // adapters mapper first, then four library mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jaldanix.base.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable id to name table. It sits in its own nested class so its static block runs only when
   * convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 5 matches the five ids put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Keys are dense from 0 to 4, with 0 mapped to "_all"; the names are stored exactly as
      // spelled here.
      sKeys.put(0, "_all");
      sKeys.put(1, "adpter");
      sKeys.put(2, "vhm");
      sKeys.put(3, "view");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Tag string to resource id table. It sits in its own nested class so it is built only when
   * getLayoutId is first called, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 36 rounds up to a 64-slot table whose resize threshold, 48 at the default load
     * factor, is above the 36 entries, so filling it never rehashes.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Keys are the same "layout/<name>_0" strings that getDataBinder accepts. Values are
      // resource ids, not the local 1 to 36 numbers, so a result from getLayoutId can be passed
      // straight back to getDataBinder as layoutId.
      sKeys.put("layout/activity_aboutus_0", R.layout.activity_aboutus);
      sKeys.put("layout/activity_bindmobile_0", R.layout.activity_bindmobile);
      sKeys.put("layout/activity_detailed_0", R.layout.activity_detailed);
      sKeys.put("layout/activity_google_map_0", R.layout.activity_google_map);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_historical_image_0", R.layout.activity_historical_image);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_mints_web_view_0", R.layout.activity_mints_web_view);
      sKeys.put("layout/activity_moresettings_0", R.layout.activity_moresettings);
      sKeys.put("layout/activity_openvip_0", R.layout.activity_openvip);
      sKeys.put("layout/activity_panoramic_0", R.layout.activity_panoramic);
      sKeys.put("layout/activity_permissions_0", R.layout.activity_permissions);
      sKeys.put("layout/activity_search_map_0", R.layout.activity_search_map);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/dialog_map_content_item_0", R.layout.dialog_map_content_item);
      sKeys.put("layout/dialog_map_hear_item_0", R.layout.dialog_map_hear_item);
      sKeys.put("layout/dialog_map_tail_item_0", R.layout.dialog_map_tail_item);
      sKeys.put("layout/enter_destination_adapter_0", R.layout.enter_destination_adapter);
      sKeys.put("layout/fragment_featured_experience_0", R.layout.fragment_featured_experience);
      sKeys.put("layout/fragment_free_zone_0", R.layout.fragment_free_zone);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/fragment_vr_0", R.layout.fragment_vr);
      sKeys.put("layout/item_enter_destination_adapter_0", R.layout.item_enter_destination_adapter);
      sKeys.put("layout/item_grid_benfit_adpater_0", R.layout.item_grid_benfit_adpater);
      sKeys.put("layout/item_grid_map_adapter_0", R.layout.item_grid_map_adapter);
      sKeys.put("layout/item_grid_payment_adpater_0", R.layout.item_grid_payment_adpater);
      sKeys.put("layout/item_grid_vrmap_adapter_0", R.layout.item_grid_vrmap_adapter);
      sKeys.put("layout/item_history_0", R.layout.item_history);
      sKeys.put("layout/item_history_record_adapter_0", R.layout.item_history_record_adapter);
      sKeys.put("layout/item_history_record_name_0", R.layout.item_history_record_name);
      sKeys.put("layout/item_home_button_0", R.layout.item_home_button);
      sKeys.put("layout/item_hot_view_adapter_0", R.layout.item_hot_view_adapter);
      sKeys.put("layout/item_popular_scene_adapter_0", R.layout.item_popular_scene_adapter);
      // Last entry; any tag not put in this table makes getLayoutId return 0.
      sKeys.put("layout/item_search_after_0", R.layout.item_search_after);
    }
  }
}
