/*
 * Resolves data-binding requests for this module's layouts, turning a layout resource id plus the
 * root view's tag into the matching binding object. A lookup typically starts in getLayoutId,
 * which uses InnerLayoutIdLookup to turn a tag string into a resource id; getDataBinder then maps
 * that id through INTERNAL_LAYOUT_ID_LOOKUP to a small local index and switches on it. Within each
 * case the tag is checked again before a binding is constructed. All tables are static and filled
 * in static initializers, so they are ready before any method runs and are only read afterwards.
 * collectDependencies hands back two further mappers that cover layouts these tables do not
 * contain.
 */
package com.ralverix.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.climaxacademy.app.R;

import app.databinding.AppBarContainerBindingImpl;
import app.databinding.MainScreenBindingImpl;
import app.databinding.AppBarToolbarBindingImpl;
import app.databinding.TabPagerBindingImpl;
import app.databinding.NotificationListBindingImpl;
import app.databinding.CoursesBindingImpl;
import app.databinding.PagerBindingImpl;
import app.databinding.OnboardingBindingImpl;
import app.databinding.TabsLayoutBindingImpl;
import app.databinding.ToolbarScreenBindingImpl;
import app.databinding.ActivityPdfBindingImpl;
import app.databinding.BubbleTabBarBindingImpl;
import app.databinding.SearchCoursesBindingImpl;
import app.databinding.ProfileBindingImpl;
import app.databinding.OnBoardingItemBindingImpl;
import app.databinding.LoadingHeaderBindingImpl;
import app.databinding.OtpVerificationBinding2;
import app.databinding.ActivityUniversityBinding;
import app.databinding.FragmentSignUpBinding;
import app.databinding.ToolbarContainerBinding;
import app.databinding.FragmentTTListBinding;
import app.databinding.CartBinding;
import app.databinding.FragmentTimeTableBinding;
import app.databinding.DownloadQualityBinding;
import app.databinding.UniversityFragmentBinding;
import app.databinding.CoursesFragmentBinding;
import app.databinding.NotificationItemBinding;
import app.databinding.MainTabsBinding;
import app.databinding.ToolbarLayoutBinding;
import app.databinding.TabsScreenBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each overridden method returns null or 0 for a layout or tag it does not know, rather than
 * throwing, so that a layout missing from these tables yields a null or 0 result instead of an
 * exception here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes run from 1 to 30 with no gaps or repeats, each used by exactly one switch case
   * in getDataBinder. They start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder reads 0 as "not a layout of this mapper"; an index of 0 would make its layout
   * unreachable.
   */
  private static final int LAYOUT_ACTIVITYCOURSELIST = 1;

  private static final int LAYOUT_ACTIVITYONBOARDING = 2;

  private static final int LAYOUT_ACTIVITYPDF = 3;

  private static final int LAYOUT_ACTIVITYPROFILE = 4;

  private static final int LAYOUT_ACTIVITYRAZORPAY = 5;

  private static final int LAYOUT_ACTIVITYUNIVERSITY = 6;

  private static final int LAYOUT_CARTACTIVITY = 7;

  private static final int LAYOUT_CARTFRAGMENT = 8;

  private static final int LAYOUT_DOWNNLOADVIDEOFRAGMENT = 9;

  private static final int LAYOUT_FRAGMENTCOURSELIST = 10;

  private static final int LAYOUT_FRAGMENTCOURSEVIDEONOTES = 11;

  private static final int LAYOUT_FRAGMENTDOWNLOADFILEHOLDER = 12;

  private static final int LAYOUT_FRAGMENTHOMEDYNAMIC = 13;

  private static final int LAYOUT_FRAGMENTHOMEVERTICAL = 14;

  private static final int LAYOUT_FRAGMENTLIVECLASSES = 15;

  private static final int LAYOUT_FRAGMENTLIVEUPCOMING = 16;

  private static final int LAYOUT_FRAGMENTNAVIGATIONBAR = 17;

  private static final int LAYOUT_FRAGMENTONBOARDING = 18;

  private static final int LAYOUT_FRAGMENTOTP = 19;

  private static final int LAYOUT_FRAGMENTSIGNUP = 20;

  private static final int LAYOUT_FRAGMENTTTLIST = 21;

  private static final int LAYOUT_FRAGMENTTIMETABLE = 22;

  private static final int LAYOUT_FRAGMENTUNIVERSITY = 23;

  private static final int LAYOUT_ITEMNOTIFICATIONS = 24;

  private static final int LAYOUT_NOTIFICATIONACTIVITY = 25;

  private static final int LAYOUT_NOTIFICATIONDETAIL = 26;

  private static final int LAYOUT_NOTIFICATIONFRAGMENT = 27;

  private static final int LAYOUT_POSTDETAILFRAGMENT = 28;

  private static final int LAYOUT_SEARCHACTIVITY = 29;

  /**
   * Highest index; it equals the number of layouts, which also matches the initial capacities of
   * 30 given to both lookup tables.
   */
  private static final int LAYOUT_SEARCHFRAGMENT = 30;

  // Maps a layout resource id to its local index in getDataBinder
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Every constant above is registered once here. A second put for the same resource id would
    // silently replace the earlier index, and a layout left out would make getDataBinder return
    // null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_list, LAYOUT_ACTIVITYCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_boarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf, LAYOUT_ACTIVITYPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_razor_pay, LAYOUT_ACTIVITYRAZORPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_university, LAYOUT_ACTIVITYUNIVERSITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_activity, LAYOUT_CARTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_fragment, LAYOUT_CARTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.downnload_video_fragment, LAYOUT_DOWNNLOADVIDEOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_list, LAYOUT_FRAGMENTCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_video_notes, LAYOUT_FRAGMENTCOURSEVIDEONOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_file_holder, LAYOUT_FRAGMENTDOWNLOADFILEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_dynamic, LAYOUT_FRAGMENTHOMEDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_vertical, LAYOUT_FRAGMENTHOMEVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_classes, LAYOUT_FRAGMENTLIVECLASSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_upcoming, LAYOUT_FRAGMENTLIVEUPCOMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_navigation_bar, LAYOUT_FRAGMENTNAVIGATIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_boarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp, LAYOUT_FRAGMENTOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_t_t_list, LAYOUT_FRAGMENTTTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_time_table, LAYOUT_FRAGMENTTIMETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_university, LAYOUT_FRAGMENTUNIVERSITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notifications, LAYOUT_ITEMNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_activity, LAYOUT_NOTIFICATIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_detail, LAYOUT_NOTIFICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_fragment, LAYOUT_NOTIFICATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_detail_fragment, LAYOUT_POSTDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_activity, LAYOUT_SEARCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_fragment, LAYOUT_SEARCHFRAGMENT);
  }

  /**
   * Builds the binding for a single-root layout. Returns null for any layout id not in
   * INTERNAL_LAYOUT_ID_LOOKUP and throws on a known layout whose root view has no tag or an
   * unexpected tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids fall back to 0. For example, R.layout.fragment_otp gives 19 and
    // R.layout.cart_fragment gives 8.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive indexes belong to this mapper; anything else skips straight to the final
    // return of null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of other layouts never need a tag
      // for this method to return null.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root carries no tag cannot be matched to a binding class, so this
        // is treated as an error rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the single string "layout/<layout name>_0" and creates one
      // binding class; any other tag for that layout throws IllegalArgumentException naming the
      // layout and the received tag. Trace: R.layout.fragment_otp maps to 19, the tag must equal
      // "layout/fragment_otp_0", and an OtpVerificationBinding2 is returned.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOURSELIST: {
          // equals is called on the literal, so a tag of another type, such as an Integer, just
          // fails the match and reaches the throw below.
          if ("layout/activity_course_list_0".equals(tag)) {
            return new AppBarContainerBindingImpl(component, view);
          }
          // Reached for any tag other than the expected string, for example a suffix other than _0
          // or a tag naming a different layout.
          throw new IllegalArgumentException("The tag for activity_course_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDING: {
          if ("layout/activity_on_boarding_0".equals(tag)) {
            return new OnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_on_boarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDF: {
          if ("layout/activity_pdf_0".equals(tag)) {
            return new ActivityPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        // The activity_razor_pay layout is bound with LoadingHeaderBindingImpl; the class used for
        // each layout is fixed by these cases, not by the layout name.
        case  LAYOUT_ACTIVITYRAZORPAY: {
          if ("layout/activity_razor_pay_0".equals(tag)) {
            return new LoadingHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_razor_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNIVERSITY: {
          if ("layout/activity_university_0".equals(tag)) {
            return new ActivityUniversityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_university is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTACTIVITY: {
          if ("layout/cart_activity_0".equals(tag)) {
            return new ToolbarContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTFRAGMENT: {
          if ("layout/cart_fragment_0".equals(tag)) {
            return new CartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DOWNNLOADVIDEOFRAGMENT: {
          if ("layout/downnload_video_fragment_0".equals(tag)) {
            return new DownloadQualityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for downnload_video_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSELIST: {
          if ("layout/fragment_course_list_0".equals(tag)) {
            return new CoursesFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEVIDEONOTES: {
          if ("layout/fragment_course_video_notes_0".equals(tag)) {
            return new MainTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_video_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADFILEHOLDER: {
          if ("layout/fragment_download_file_holder_0".equals(tag)) {
            return new TabsScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download_file_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEDYNAMIC: {
          if ("layout/fragment_home_dynamic_0".equals(tag)) {
            return new MainScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEVERTICAL: {
          if ("layout/fragment_home_vertical_0".equals(tag)) {
            return new TabPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVECLASSES: {
          if ("layout/fragment_live_classes_0".equals(tag)) {
            return new CoursesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_classes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEUPCOMING: {
          if ("layout/fragment_live_upcoming_0".equals(tag)) {
            return new TabsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_upcoming is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNAVIGATIONBAR: {
          if ("layout/fragment_navigation_bar_0".equals(tag)) {
            return new BubbleTabBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_navigation_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDING: {
          if ("layout/fragment_on_boarding_0".equals(tag)) {
            return new OnBoardingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_on_boarding is invalid. Received: " + tag);
        }
        // Index 19 corresponds to the OTP layout used in the trace at the top of this switch.
        case  LAYOUT_FRAGMENTOTP: {
          if ("layout/fragment_otp_0".equals(tag)) {
            return new OtpVerificationBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUP: {
          if ("layout/fragment_sign_up_0".equals(tag)) {
            return new FragmentSignUpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTTLIST: {
          if ("layout/fragment_t_t_list_0".equals(tag)) {
            return new FragmentTTListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_t_t_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMETABLE: {
          if ("layout/fragment_time_table_0".equals(tag)) {
            return new FragmentTimeTableBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_time_table is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUNIVERSITY: {
          if ("layout/fragment_university_0".equals(tag)) {
            return new UniversityFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_university is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONS: {
          if ("layout/item_notifications_0".equals(tag)) {
            return new NotificationItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONACTIVITY: {
          if ("layout/notification_activity_0".equals(tag)) {
            return new ToolbarLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONDETAIL: {
          if ("layout/notification_detail_0".equals(tag)) {
            return new AppBarToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONFRAGMENT: {
          if ("layout/notification_fragment_0".equals(tag)) {
            return new NotificationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTDETAILFRAGMENT: {
          if ("layout/post_detail_fragment_0".equals(tag)) {
            return new PagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHACTIVITY: {
          if ("layout/search_activity_0".equals(tag)) {
            return new ToolbarScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_activity is invalid. Received: " + tag);
        }
        // Last case, index 30; every index from 1 to 30 has a case, so for a positive index
        // control leaves the switch only through a return or a throw.
        case  LAYOUT_SEARCHFRAGMENT: {
          if ("layout/search_fragment_0".equals(tag)) {
            return new SearchCoursesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Multi-root variant. It returns null for a null or empty array and for unknown layouts, and for
   * known layouts it only checks the tag of the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The empty check comes first so that views[0] below cannot be out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same id-to-index lookup as the single-view overload, with 0 again meaning the layout is not
    // registered here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other roots are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view method, a missing tag on a known layout raises an error instead of
        // yielding null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case produces a binding in this overload, so every call that does not throw ends here
    // with null.
    return null;
  }

  /**
   * Gives the resource id registered for a root-view tag, or 0 when the tag is null or not one of
   * the 30 strings in InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // Checked before the map lookup so that a null tag always gives 0 here.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only a non-null value; a missing key gives 0. For example, "layout/cart_fragment_0"
    // gives R.layout.cart_fragment, which getDataBinder then maps to index 8.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a local binding-variable id into its name using InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so 0 gives "_all" and any other id gives null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call that holds the other mappers, so layouts handled by those
   * libraries can be resolved alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper for the androidx base adapters library, created fresh on every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper for the oneadapter library, likewise created fresh on every call.
    result.add(new com.idanatz.oneadapter.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static table from a binding-variable id to its name, read by convertBrIdToString.
   */
  public static class InnerBrLookup {
    /**
     * Initial capacity 1 matches its single entry.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry; it pairs with the "_all" name returned for id 0.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of the tag check in getDataBinder: maps each root-view tag string to its layout
   * resource id for getLayoutId.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A HashMap with String keys, so lookups use string equality, the same test the switch cases
     * apply to the tag.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Each key must match, character for character, the literal checked in the matching
      // getDataBinder case, and each value must be a key of INTERNAL_LAYOUT_ID_LOOKUP. Otherwise a
      // tag resolved here leads to a null or an IllegalArgumentException there.
      sKeys.put("layout/activity_course_list_0", R.layout.activity_course_list);
      sKeys.put("layout/activity_on_boarding_0", R.layout.activity_on_boarding);
      sKeys.put("layout/activity_pdf_0", R.layout.activity_pdf);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_razor_pay_0", R.layout.activity_razor_pay);
      sKeys.put("layout/activity_university_0", R.layout.activity_university);
      sKeys.put("layout/cart_activity_0", R.layout.cart_activity);
      sKeys.put("layout/cart_fragment_0", R.layout.cart_fragment);
      sKeys.put("layout/downnload_video_fragment_0", R.layout.downnload_video_fragment);
      sKeys.put("layout/fragment_course_list_0", R.layout.fragment_course_list);
      sKeys.put("layout/fragment_course_video_notes_0", R.layout.fragment_course_video_notes);
      sKeys.put("layout/fragment_download_file_holder_0", R.layout.fragment_download_file_holder);
      sKeys.put("layout/fragment_home_dynamic_0", R.layout.fragment_home_dynamic);
      sKeys.put("layout/fragment_home_vertical_0", R.layout.fragment_home_vertical);
      sKeys.put("layout/fragment_live_classes_0", R.layout.fragment_live_classes);
      sKeys.put("layout/fragment_live_upcoming_0", R.layout.fragment_live_upcoming);
      sKeys.put("layout/fragment_navigation_bar_0", R.layout.fragment_navigation_bar);
      sKeys.put("layout/fragment_on_boarding_0", R.layout.fragment_on_boarding);
      sKeys.put("layout/fragment_otp_0", R.layout.fragment_otp);
      sKeys.put("layout/fragment_sign_up_0", R.layout.fragment_sign_up);
      sKeys.put("layout/fragment_t_t_list_0", R.layout.fragment_t_t_list);
      sKeys.put("layout/fragment_time_table_0", R.layout.fragment_time_table);
      sKeys.put("layout/fragment_university_0", R.layout.fragment_university);
      sKeys.put("layout/item_notifications_0", R.layout.item_notifications);
      sKeys.put("layout/notification_activity_0", R.layout.notification_activity);
      sKeys.put("layout/notification_detail_0", R.layout.notification_detail);
      sKeys.put("layout/notification_fragment_0", R.layout.notification_fragment);
      sKeys.put("layout/post_detail_fragment_0", R.layout.post_detail_fragment);
      sKeys.put("layout/search_activity_0", R.layout.search_activity);
      // Last of 30 entries, one for each layout registered in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/search_fragment_0", R.layout.search_fragment);
    }
  }
}
