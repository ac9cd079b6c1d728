/*
 * Resolves Android data binding requests for this module's layouts. A layout resource id is first
 * turned into a small local id through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on
 * that local id, checks the root view's tag and builds the matching binding class.
 * InnerLayoutIdLookup works the other way, turning a root tag string back into a layout resource
 * id for getLayoutId, while InnerBrLookup gives names to the four binding variable ids for
 * convertBrIdToString. The two tables and the switch must describe the same 43 layouts, and
 * collectDependencies returns the mappers of other modules and libraries so their layouts are
 * resolved too.
 */
package com.welnolia.show;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tio.longnong.R;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.binding.ActivityAddVideoDiscoverBinding;
import app.binding.ActivityAnnouncementBinding;
import app.binding.ActivityAtBinding;
import app.binding.ActivityShareGroupBinding;
import app.binding.ActivityShareMsgBinding;
import app.binding.ActivityWebUrlBinding;
import app.binding.CenterTextBinding;
import app.binding.ChatDetailBinding;
import app.binding.FragmentNonFriendApplyBinding;
import app.binding.FragmentShareGroupRecentBinding;
import app.binding.FragmentShareMsgResultBinding;
import app.binding.FragmentShareSessionRecentBinding;
import app.binding.FriendFragmentBindingImpl;
import app.binding.FriendInfoBindingImpl;
import app.binding.LoginBinding;
import app.binding.MainTabFragmentContainerBinding;
import app.binding.MinePageBindingImpl;
import app.binding.PublishBindingImpl;
import app.binding.RecyclerListBinding;
import app.binding.RecyclerTitleBinding;
import app.binding.RefreshListBinding;
import app.binding.SearchBinding;
import app.binding.SearchTitleBinding;
import app.binding.SelectAllBinding;
import app.binding.ShareGroupResultBindingImpl;
import app.binding.ShareMsgRecentBindingImpl;
import app.binding.TioAboutappActivityBinding;
import app.binding.TioAddFriendFragmentBinding;
import app.binding.TioChatFragmentBinding;
import app.binding.TioCurrInfoActivityBinding;
import app.binding.TioGroupMgrActivityBinding;
import app.binding.TioGroupRobotActivityBinding;
import app.binding.TioMainActivityBinding;
import app.binding.TioMyselfInfoFragmentBinding;
import app.binding.TioP2pMoreinfoBottomDialogBinding;
import app.binding.TioRegisterActivityBinding;
import app.binding.TioRetrievePwdActivityBinding;
import app.binding.TioSigninActivityBinding;
import app.binding.TioSilentMgrActivityBinding;
import app.binding.TioUserInfoActivityBinding;
import app.binding.TitlebarSessionBinding;
import app.binding.TopTipBinding;
import app.binding.WelcomeBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Within this class the lookup tables are written only in static initialisers, so all four
 * overridden methods are plain reads of tables that are already filled.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local ids run from 1 to 43 with no gaps, in alphabetical order of the layout names. They
   * start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 has to stay free to
   * mean that a layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYADDDISCOVER = 1;

  private static final int LAYOUT_ACTIVITYADDVIDEODISCOVER = 2;

  private static final int LAYOUT_ACTIVITYANNOUNCEMENT = 3;

  private static final int LAYOUT_ACTIVITYAT = 4;

  private static final int LAYOUT_ACTIVITYDISCOVER = 5;

  private static final int LAYOUT_ACTIVITYMYCOLLECTION = 6;

  private static final int LAYOUT_ACTIVITYMYHISTORY = 7;

  private static final int LAYOUT_ACTIVITYSHAREFRIEND = 8;

  private static final int LAYOUT_ACTIVITYSHAREGROUP = 9;

  private static final int LAYOUT_ACTIVITYSHAREMSG = 10;

  private static final int LAYOUT_ACTIVITYWEBURL = 11;

  private static final int LAYOUT_FRAGMENTNONFRIENDAPPLY = 12;

  private static final int LAYOUT_FRAGMENTSHAREGROUPRECENT = 13;

  private static final int LAYOUT_FRAGMENTSHAREGROUPRESULT = 14;

  private static final int LAYOUT_FRAGMENTSHAREMSGRECENT = 15;

  private static final int LAYOUT_FRAGMENTSHAREMSGRESULT = 16;

  private static final int LAYOUT_FRAGMENTSHARESESSIONRECENT = 17;

  private static final int LAYOUT_FRAGMENTSHARESESSIONRESULT = 18;

  /**
   * Ids 19 to 21 belong to the three header layouts, and they are handled by exactly the same tag
   * check as the activity and fragment layouts.
   */
  private static final int LAYOUT_HEADERNUMCOUNT = 19;

  private static final int LAYOUT_HEADERSHAREGROUPRECENT = 20;

  private static final int LAYOUT_HEADERSHARESESSIONRECENT = 21;

  private static final int LAYOUT_MAINTABFRAGMENTCONTAINER = 22;

  /**
   * Ids 23 to 42 are the tio_ prefixed layouts. The alphabetical order keeps them together between
   * main_tab_fragment_container and titlebar_session.
   */
  private static final int LAYOUT_TIOABOUTAPPACTIVITY = 23;

  private static final int LAYOUT_TIOADDFRIENDFRAGMENT = 24;

  private static final int LAYOUT_TIOCHATFRAGMENT = 25;

  private static final int LAYOUT_TIOCURRINFOACTIVITY = 26;

  private static final int LAYOUT_TIOFRIENDFRAGMENT = 27;

  private static final int LAYOUT_TIOFRIENDINFOFRAGMENT = 28;

  private static final int LAYOUT_TIOGROUPMGRACTIVITY = 29;

  private static final int LAYOUT_TIOGROUPROBOTACTIVITY = 30;

  private static final int LAYOUT_TIOGROUPROBOTWELCOMESACTIVITY = 31;

  private static final int LAYOUT_TIOHOMETITLEBAR = 32;

  private static final int LAYOUT_TIOLOGINACTIVITY = 33;

  private static final int LAYOUT_TIOMAINACTIVITY = 34;

  private static final int LAYOUT_TIOMYSELFINFOFRAGMENT = 35;

  private static final int LAYOUT_TIOP2PMOREINFOBOTTOMDIALOG = 36;

  private static final int LAYOUT_TIOREGISTERACTIVITY = 37;

  private static final int LAYOUT_TIORETRIEVEPWDACTIVITY = 38;

  private static final int LAYOUT_TIOSIGNINACTIVITY = 39;

  private static final int LAYOUT_TIOSILENTMGRACTIVITY = 40;

  private static final int LAYOUT_TIOUSERFRAGMENT = 41;

  private static final int LAYOUT_TIOUSERINFOACTIVITY = 42;

  /**
   * The last id, 43, equals the number of entries put into both lookup tables and the number of
   * switch cases in getDataBinder.
   */
  private static final int LAYOUT_TITLEBARSESSION = 43;

  /**
   * Keys are R.layout resource ids and values are the local constants above. The capacity of 43
   * fits every entry put in below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // R.layout values are assigned when the app is built, so the switch cannot use them as case
    // labels directly. This table is the extra step that turns them into the fixed constants 1 to
    // 43.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_discover, LAYOUT_ACTIVITYADDDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_video_discover, LAYOUT_ACTIVITYADDVIDEODISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_announcement, LAYOUT_ACTIVITYANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_at, LAYOUT_ACTIVITYAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discover, LAYOUT_ACTIVITYDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_collection, LAYOUT_ACTIVITYMYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_history, LAYOUT_ACTIVITYMYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_friend, LAYOUT_ACTIVITYSHAREFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_group, LAYOUT_ACTIVITYSHAREGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_msg, LAYOUT_ACTIVITYSHAREMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_url, LAYOUT_ACTIVITYWEBURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_non_friend_apply, LAYOUT_FRAGMENTNONFRIENDAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_group_recent, LAYOUT_FRAGMENTSHAREGROUPRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_group_result, LAYOUT_FRAGMENTSHAREGROUPRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_msg_recent, LAYOUT_FRAGMENTSHAREMSGRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_msg_result, LAYOUT_FRAGMENTSHAREMSGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_session_recent, LAYOUT_FRAGMENTSHARESESSIONRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_session_result, LAYOUT_FRAGMENTSHARESESSIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_num_count, LAYOUT_HEADERNUMCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_share_group_recent, LAYOUT_HEADERSHAREGROUPRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_share_session_recent, LAYOUT_HEADERSHARESESSIONRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_tab_fragment_container, LAYOUT_MAINTABFRAGMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tio_aboutapp_activity, LAYOUT_TIOABOUTAPPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tio_add_friend_fragment, LAYOUT_TIOADDFRIENDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tio_chat_fragment, LAYOUT_TIOCHATFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tio_curr_info_activity, LAYOUT_TIOCURRINFOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tio_friend_fragment, LAYOUT_TIOFRIENDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tio_friend_info_fragment, LAYOUT_TIOFRIENDINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tio_group_mgr_activity, LAYOUT_TIOGROUPMGRACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tio_group_robot_activity, LAYOUT_TIOGROUPROBOTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tio_group_robot_welcomes_activity, LAYOUT_TIOGROUPROBOTWELCOMESACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tio_home_title_bar, LAYOUT_TIOHOMETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tio_login_activity, LAYOUT_TIOLOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tio_main_activity, LAYOUT_TIOMAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tio_myself_info_fragment, LAYOUT_TIOMYSELFINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tio_p2p_moreinfo_bottom_dialog, LAYOUT_TIOP2PMOREINFOBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tio_register_activity, LAYOUT_TIOREGISTERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tio_retrieve_pwd_activity, LAYOUT_TIORETRIEVEPWDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tio_signin_activity, LAYOUT_TIOSIGNINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tio_silent_mgr_activity, LAYOUT_TIOSILENTMGRACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tio_user_fragment, LAYOUT_TIOUSERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tio_user_info_activity, LAYOUT_TIOUSERINFOACTIVITY);
    // Each layout with a switch case needs a put here. A layout left out is treated as unknown,
    // and getDataBinder returns null for it even when its tag is correct.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.titlebar_session, LAYOUT_TITLEBARSESSION);
  }

  /**
   * Builds the binding for a layout with a single root view. For example, a layoutId of
   * R.layout.activity_at gives local id 4, and case LAYOUT_ACTIVITYAT compares the tag with
   * "layout/activity_at_0"; on a match it returns a new ActivityAtBinding. The same layoutId with
   * a root tagged "layout/activity_web_url_0" throws IllegalArgumentException instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An id that is missing from the table comes back as 0, which skips the whole block and ends
    // in the null return at the bottom.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this module, so views built
      // from other modules' layouts are never examined here.
      final Object tag = view.getTag();
      // A missing tag fails for every layout of this module before the switch is reached. It
      // throws RuntimeException, whereas a wrong but present tag throws IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: if the tag exactly equals "layout/<layout name>_0", a new
      // binding is built from the component and the view; any other tag throws with the received
      // value in the message. The binding class is not always named after its layout, so each case
      // is the place that records which class belongs to which layout.
      switch(localizedLayoutId) {
        // activity_add_discover is bound with PublishBindingImpl, so searching by the layout name
        // alone will not find its binding class.
        case  LAYOUT_ACTIVITYADDDISCOVER: {
          // equals is called on the string literal rather than on the tag, so a tag that is not a
          // String simply fails to match instead of causing an error.
          if ("layout/activity_add_discover_0".equals(tag)) {
            return new PublishBindingImpl(bindingComponent, view);
          }
          // The message includes the received tag, so a root view carrying another layout's tag
          // can be identified from the stack trace.
          throw new IllegalArgumentException("The tag for activity_add_discover is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDVIDEODISCOVER: {
          if ("layout/activity_add_video_discover_0".equals(tag)) {
            return new ActivityAddVideoDiscoverBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_video_discover is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANNOUNCEMENT: {
          if ("layout/activity_announcement_0".equals(tag)) {
            return new ActivityAnnouncementBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_announcement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAT: {
          if ("layout/activity_at_0".equals(tag)) {
            return new ActivityAtBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_at is invalid. Received: " + tag);
        }
        // activity_discover is bound with ChatDetailBinding.
        case  LAYOUT_ACTIVITYDISCOVER: {
          if ("layout/activity_discover_0".equals(tag)) {
            return new ChatDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_discover is invalid. Received: " + tag);
        }
        // activity_my_collection is bound with RefreshListBinding.
        case  LAYOUT_ACTIVITYMYCOLLECTION: {
          if ("layout/activity_my_collection_0".equals(tag)) {
            return new RefreshListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_collection is invalid. Received: " + tag);
        }
        // activity_my_history is bound with RecyclerTitleBinding.
        case  LAYOUT_ACTIVITYMYHISTORY: {
          if ("layout/activity_my_history_0".equals(tag)) {
            return new RecyclerTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_history is invalid. Received: " + tag);
        }
        // activity_share_friend is bound with SearchBinding.
        case  LAYOUT_ACTIVITYSHAREFRIEND: {
          if ("layout/activity_share_friend_0".equals(tag)) {
            return new SearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREGROUP: {
          if ("layout/activity_share_group_0".equals(tag)) {
            return new ActivityShareGroupBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREMSG: {
          if ("layout/activity_share_msg_0".equals(tag)) {
            return new ActivityShareMsgBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBURL: {
          if ("layout/activity_web_url_0".equals(tag)) {
            return new ActivityWebUrlBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_url is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNONFRIENDAPPLY: {
          if ("layout/fragment_non_friend_apply_0".equals(tag)) {
            return new FragmentNonFriendApplyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_non_friend_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAREGROUPRECENT: {
          if ("layout/fragment_share_group_recent_0".equals(tag)) {
            return new FragmentShareGroupRecentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_group_recent is invalid. Received: " + tag);
        }
        // fragment_share_group_result is bound with ShareGroupResultBindingImpl.
        case  LAYOUT_FRAGMENTSHAREGROUPRESULT: {
          if ("layout/fragment_share_group_result_0".equals(tag)) {
            return new ShareGroupResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_group_result is invalid. Received: " + tag);
        }
        // fragment_share_msg_recent is bound with ShareMsgRecentBindingImpl.
        case  LAYOUT_FRAGMENTSHAREMSGRECENT: {
          if ("layout/fragment_share_msg_recent_0".equals(tag)) {
            return new ShareMsgRecentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_msg_recent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAREMSGRESULT: {
          if ("layout/fragment_share_msg_result_0".equals(tag)) {
            return new FragmentShareMsgResultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_msg_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHARESESSIONRECENT: {
          if ("layout/fragment_share_session_recent_0".equals(tag)) {
            return new FragmentShareSessionRecentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_session_recent is invalid. Received: " + tag);
        }
        // fragment_share_session_result is bound with RecyclerListBinding.
        case  LAYOUT_FRAGMENTSHARESESSIONRESULT: {
          if ("layout/fragment_share_session_result_0".equals(tag)) {
            return new RecyclerListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_session_result is invalid. Received: " + tag);
        }
        // The three header layouts use CenterTextBinding, TopTipBinding and SelectAllBinding in
        // turn, none of which is named after its layout.
        case  LAYOUT_HEADERNUMCOUNT: {
          if ("layout/header_num_count_0".equals(tag)) {
            return new CenterTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for header_num_count is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERSHAREGROUPRECENT: {
          if ("layout/header_share_group_recent_0".equals(tag)) {
            return new TopTipBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for header_share_group_recent is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERSHARESESSIONRECENT: {
          if ("layout/header_share_session_recent_0".equals(tag)) {
            return new SelectAllBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for header_share_session_recent is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINTABFRAGMENTCONTAINER: {
          if ("layout/main_tab_fragment_container_0".equals(tag)) {
            return new MainTabFragmentContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for main_tab_fragment_container is invalid. Received: " + tag);
        }
        case  LAYOUT_TIOABOUTAPPACTIVITY: {
          if ("layout/tio_aboutapp_activity_0".equals(tag)) {
            return new TioAboutappActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tio_aboutapp_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TIOADDFRIENDFRAGMENT: {
          if ("layout/tio_add_friend_fragment_0".equals(tag)) {
            return new TioAddFriendFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tio_add_friend_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TIOCHATFRAGMENT: {
          if ("layout/tio_chat_fragment_0".equals(tag)) {
            return new TioChatFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tio_chat_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TIOCURRINFOACTIVITY: {
          if ("layout/tio_curr_info_activity_0".equals(tag)) {
            return new TioCurrInfoActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tio_curr_info_activity is invalid. Received: " + tag);
        }
        // tio_friend_fragment and tio_friend_info_fragment are bound with
        // FriendFragmentBindingImpl and FriendInfoBindingImpl.
        case  LAYOUT_TIOFRIENDFRAGMENT: {
          if ("layout/tio_friend_fragment_0".equals(tag)) {
            return new FriendFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tio_friend_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TIOFRIENDINFOFRAGMENT: {
          if ("layout/tio_friend_info_fragment_0".equals(tag)) {
            return new FriendInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tio_friend_info_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TIOGROUPMGRACTIVITY: {
          if ("layout/tio_group_mgr_activity_0".equals(tag)) {
            return new TioGroupMgrActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tio_group_mgr_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TIOGROUPROBOTACTIVITY: {
          if ("layout/tio_group_robot_activity_0".equals(tag)) {
            return new TioGroupRobotActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tio_group_robot_activity is invalid. Received: " + tag);
        }
        // tio_group_robot_welcomes_activity is bound with WelcomeBinding.
        case  LAYOUT_TIOGROUPROBOTWELCOMESACTIVITY: {
          if ("layout/tio_group_robot_welcomes_activity_0".equals(tag)) {
            return new WelcomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tio_group_robot_welcomes_activity is invalid. Received: " + tag);
        }
        // tio_home_title_bar is bound with SearchTitleBinding.
        case  LAYOUT_TIOHOMETITLEBAR: {
          if ("layout/tio_home_title_bar_0".equals(tag)) {
            return new SearchTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tio_home_title_bar is invalid. Received: " + tag);
        }
        // tio_login_activity is bound with LoginBinding, while tio_signin_activity further down
        // has its own TioSigninActivityBinding.
        case  LAYOUT_TIOLOGINACTIVITY: {
          if ("layout/tio_login_activity_0".equals(tag)) {
            return new LoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tio_login_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TIOMAINACTIVITY: {
          if ("layout/tio_main_activity_0".equals(tag)) {
            return new TioMainActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tio_main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TIOMYSELFINFOFRAGMENT: {
          if ("layout/tio_myself_info_fragment_0".equals(tag)) {
            return new TioMyselfInfoFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tio_myself_info_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TIOP2PMOREINFOBOTTOMDIALOG: {
          if ("layout/tio_p2p_moreinfo_bottom_dialog_0".equals(tag)) {
            return new TioP2pMoreinfoBottomDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tio_p2p_moreinfo_bottom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_TIOREGISTERACTIVITY: {
          if ("layout/tio_register_activity_0".equals(tag)) {
            return new TioRegisterActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tio_register_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TIORETRIEVEPWDACTIVITY: {
          if ("layout/tio_retrieve_pwd_activity_0".equals(tag)) {
            return new TioRetrievePwdActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tio_retrieve_pwd_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TIOSIGNINACTIVITY: {
          if ("layout/tio_signin_activity_0".equals(tag)) {
            return new TioSigninActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tio_signin_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TIOSILENTMGRACTIVITY: {
          if ("layout/tio_silent_mgr_activity_0".equals(tag)) {
            return new TioSilentMgrActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tio_silent_mgr_activity is invalid. Received: " + tag);
        }
        // tio_user_fragment is bound with MinePageBindingImpl.
        case  LAYOUT_TIOUSERFRAGMENT: {
          if ("layout/tio_user_fragment_0".equals(tag)) {
            return new MinePageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tio_user_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TIOUSERINFOACTIVITY: {
          if ("layout/tio_user_info_activity_0".equals(tag)) {
            return new TioUserInfoActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tio_user_info_activity is invalid. Received: " + tag);
        }
        // This is the last of the 43 cases, so every local id from 1 to 43 reaches a case that
        // either returns a binding or throws.
        case  LAYOUT_TITLEBARSESSION: {
          if ("layout/titlebar_session_0".equals(tag)) {
            return new TitlebarSessionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for titlebar_session is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only for a layout id that is absent from INTERNAL_LAYOUT_ID_LOOKUP. The
    // null result tells the caller that this mapper does not know the layout.
    return null;
  }

  /**
   * This variant is for layouts whose root is passed as several views. A null or empty array
   * returns null at once, before any lookup is done.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same resource-to-local lookup as the single-view variant is used, with 0 again meaning
    // the layout belongs elsewhere.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected, so views[0] must carry the layout tag. A null tag
      // there throws the same RuntimeException as the single-view variant.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout of this module is built from a view array here, so after the tag check every path
    // returns null.
    return null;
  }

  /**
   * Turns a root tag back into its layout resource id through InnerLayoutIdLookup. For example,
   * "layout/tio_main_activity_0" yields R.layout.tio_main_activity, while any string that is not
   * among the 43 keys yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gets 0 directly, the same answer an unknown tag gets further down.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which becomes 0 here instead of being unboxed into a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a binding variable id. SparseArray.get returns null for any id outside 0 to
   * 3, and that null is returned unchanged to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of other modules and libraries that handle layouts this class does not know.
   * The capacity of 27 equals the number of add calls below, and every call creates new instances,
   * so each invocation returns a fresh list of fresh objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(27);
    // Each entry is a no-argument constructor call, and nothing here removes duplicates, so a
    // mapper listed twice would appear twice in the result.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bigkoo.pickerview.DataBinderMapperImpl());
    result.add(new com.contrarywind.view.DataBinderMapperImpl());
    result.add(new com.welnolia.account.DataBinderMapperImpl());
    result.add(new com.welnolia.common.DataBinderMapperImpl());
    result.add(new com.welnolia.commonwallet.DataBinderMapperImpl());
    result.add(new com.welnolia.jpush.DataBinderMapperImpl());
    result.add(new com.welnolia.newpay.DataBinderMapperImpl());
    result.add(new com.welnolia.session.DataBinderMapperImpl());
    result.add(new com.welnolia.social.DataBinderMapperImpl());
    result.add(new com.welnolia.verification.DataBinderMapperImpl());
    result.add(new com.welnolia.webrtc.DataBinderMapperImpl());
    result.add(new com.tencent.liteav.trtcvoiceroom.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.tuikit.tuicallkit.ui.DataBinderMapperImpl());
    result.add(new com.nortanex.androidutils.DataBinderMapperImpl());
    result.add(new com.nortanex.appupdate.DataBinderMapperImpl());
    result.add(new com.nortanex.audiorecord.DataBinderMapperImpl());
    result.add(new com.nortanex.base.DataBinderMapperImpl());
    result.add(new com.nortanex.common.DataBinderMapperImpl());
    result.add(new com.nortanex.db.DataBinderMapperImpl());
    result.add(new com.nortanex.feature0.export.DataBinderMapperImpl());
    result.add(new com.nortanex.feature0.pkg.DataBinderMapperImpl());
    result.add(new com.nortanex.httpclient.DataBinderMapperImpl());
    result.add(new com.nortanex.imclient.DataBinderMapperImpl());
    result.add(new com.nortanex.qrcode.DataBinderMapperImpl());
    result.add(new com.nortanex.social.DataBinderMapperImpl());
    result.add(new com.nortanex.webrtclib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table used by convertBrIdToString. Id 0 maps to "_all", and ids 1 to 3 map to data, view and
   * vm; the SparseArray is sized for exactly these four entries.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "view");
      sKeys.put(3, "vm");
    }
  }

  /**
   * Tag-to-layout table read by getLayoutId. Each key is the same string that the matching switch
   * case in getDataBinder expects, so changing a tag in only one of the two places makes them
   * disagree about that layout.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // Worked chain: the tag "layout/activity_add_discover_0" resolves to
      // R.layout.activity_add_discover, whose local id is 1 and whose binding class is
      // PublishBindingImpl.
      sKeys.put("layout/activity_add_discover_0", R.layout.activity_add_discover);
      sKeys.put("layout/activity_add_video_discover_0", R.layout.activity_add_video_discover);
      sKeys.put("layout/activity_announcement_0", R.layout.activity_announcement);
      sKeys.put("layout/activity_at_0", R.layout.activity_at);
      sKeys.put("layout/activity_discover_0", R.layout.activity_discover);
      sKeys.put("layout/activity_my_collection_0", R.layout.activity_my_collection);
      sKeys.put("layout/activity_my_history_0", R.layout.activity_my_history);
      sKeys.put("layout/activity_share_friend_0", R.layout.activity_share_friend);
      sKeys.put("layout/activity_share_group_0", R.layout.activity_share_group);
      sKeys.put("layout/activity_share_msg_0", R.layout.activity_share_msg);
      sKeys.put("layout/activity_web_url_0", R.layout.activity_web_url);
      sKeys.put("layout/fragment_non_friend_apply_0", R.layout.fragment_non_friend_apply);
      sKeys.put("layout/fragment_share_group_recent_0", R.layout.fragment_share_group_recent);
      sKeys.put("layout/fragment_share_group_result_0", R.layout.fragment_share_group_result);
      sKeys.put("layout/fragment_share_msg_recent_0", R.layout.fragment_share_msg_recent);
      sKeys.put("layout/fragment_share_msg_result_0", R.layout.fragment_share_msg_result);
      sKeys.put("layout/fragment_share_session_recent_0", R.layout.fragment_share_session_recent);
      sKeys.put("layout/fragment_share_session_result_0", R.layout.fragment_share_session_result);
      sKeys.put("layout/header_num_count_0", R.layout.header_num_count);
      sKeys.put("layout/header_share_group_recent_0", R.layout.header_share_group_recent);
      sKeys.put("layout/header_share_session_recent_0", R.layout.header_share_session_recent);
      sKeys.put("layout/main_tab_fragment_container_0", R.layout.main_tab_fragment_container);
      sKeys.put("layout/tio_aboutapp_activity_0", R.layout.tio_aboutapp_activity);
      sKeys.put("layout/tio_add_friend_fragment_0", R.layout.tio_add_friend_fragment);
      sKeys.put("layout/tio_chat_fragment_0", R.layout.tio_chat_fragment);
      sKeys.put("layout/tio_curr_info_activity_0", R.layout.tio_curr_info_activity);
      sKeys.put("layout/tio_friend_fragment_0", R.layout.tio_friend_fragment);
      sKeys.put("layout/tio_friend_info_fragment_0", R.layout.tio_friend_info_fragment);
      sKeys.put("layout/tio_group_mgr_activity_0", R.layout.tio_group_mgr_activity);
      sKeys.put("layout/tio_group_robot_activity_0", R.layout.tio_group_robot_activity);
      sKeys.put("layout/tio_group_robot_welcomes_activity_0", R.layout.tio_group_robot_welcomes_activity);
      sKeys.put("layout/tio_home_title_bar_0", R.layout.tio_home_title_bar);
      sKeys.put("layout/tio_login_activity_0", R.layout.tio_login_activity);
      sKeys.put("layout/tio_main_activity_0", R.layout.tio_main_activity);
      sKeys.put("layout/tio_myself_info_fragment_0", R.layout.tio_myself_info_fragment);
      sKeys.put("layout/tio_p2p_moreinfo_bottom_dialog_0", R.layout.tio_p2p_moreinfo_bottom_dialog);
      sKeys.put("layout/tio_register_activity_0", R.layout.tio_register_activity);
      sKeys.put("layout/tio_retrieve_pwd_activity_0", R.layout.tio_retrieve_pwd_activity);
      sKeys.put("layout/tio_signin_activity_0", R.layout.tio_signin_activity);
      sKeys.put("layout/tio_silent_mgr_activity_0", R.layout.tio_silent_mgr_activity);
      sKeys.put("layout/tio_user_fragment_0", R.layout.tio_user_fragment);
      sKeys.put("layout/tio_user_info_activity_0", R.layout.tio_user_info_activity);
      // This is the 43rd entry, matching the 43 local ids, the 43 puts in
      // INTERNAL_LAYOUT_ID_LOOKUP and the capacity argument given to the HashMap.
      sKeys.put("layout/titlebar_session_0", R.layout.titlebar_session);
    }
  }
}
