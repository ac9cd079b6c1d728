/*
 * Maps the wallet module's data-binding layouts to their binding classes so a bound view can be
 * wrapped in the right generated-style binding object. A layout value from R2 is first turned into
 * a dense local id (1 to 54) through layoutIndexes, and that id picks one of two creation methods
 * by blocks of fifty. Each creation method then checks the view's tag against the exact tag string
 * for that layout before constructing the binding. LayoutIdLookup runs the other way, from tag
 * string back to the R2 value, and BrIdLookup turns small binding-variable ids into names.
 * collectDependencies lists the mappers of other modules so their layouts can be resolved
 * alongside these.
 */
package com.welnolia.newpay;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.wallet.pay.R2;
import app.wallet.pay.databinding.AccountActivityBinding;
import app.wallet.pay.databinding.AddBankcardActivityBinding;
import app.wallet.pay.databinding.AddBankcardFragmentBinding;
import app.wallet.pay.databinding.AddUsdtActivityBinding;
import app.wallet.pay.databinding.AddUsdtFragmentBinding;
import app.wallet.pay.databinding.BillActivityBinding;
import app.wallet.pay.databinding.BillDetailActivityBinding;
import app.wallet.pay.databinding.BillFragmentBinding;
import app.wallet.pay.databinding.ChooseBankcardDialogBinding;
import app.wallet.pay.databinding.ChooseUsdtDialogBinding;
import app.wallet.pay.databinding.FindPayPwdActivityBinding;
import app.wallet.pay.databinding.FindPayPwdFragmentOneBinding;
import app.wallet.pay.databinding.FindPayPwdFragmentThreeBinding;
import app.wallet.pay.databinding.FindPayPwdFragmentTwoBinding;
import app.wallet.pay.databinding.ModifyPayPwdActivityBinding;
import app.wallet.pay.databinding.ModifyPayPwdFragmentThreeBinding;
import app.wallet.pay.databinding.ModifyPayPwdFragmentTwoBinding;
import app.wallet.pay.databinding.MyBankcardActivityBinding;
import app.wallet.pay.databinding.MyBankusdtActivityBinding;
import app.wallet.pay.databinding.OpenRedpaperDialogBinding;
import app.wallet.pay.databinding.OpenWalletActivityBinding;
import app.wallet.pay.databinding.PaperCardDialogBinding;
import app.wallet.pay.databinding.PaperPacketDialogBinding;
import app.wallet.pay.databinding.PaperdetailActivityBinding;
import app.wallet.pay.databinding.RechargeActivityBinding;
import app.wallet.pay.databinding.RechargeDialogBinding;
import app.wallet.pay.databinding.RechargeResultActivityBinding;
import app.wallet.pay.databinding.RechargeResultFragmentFailedBinding;
import app.wallet.pay.databinding.RechargeResultFragmentProcessBinding;
import app.wallet.pay.databinding.RechargeResultFragmentSuccessBinding;
import app.wallet.pay.databinding.RedpacketActivityBinding;
import app.wallet.pay.databinding.RedpacketReceiveFragmentBinding;
import app.wallet.pay.databinding.RedpacketSendFragmentBinding;
import app.wallet.pay.databinding.RedpaperActivityBinding;
import app.wallet.pay.databinding.RedpaperDialogBinding;
import app.wallet.pay.databinding.RedpaperP2pFragmentBinding;
import app.wallet.pay.databinding.RedpaperPinFragmentBinding;
import app.wallet.pay.databinding.RedpaperSingleFragmentBinding;
import app.wallet.pay.databinding.RemoveBankcardActivityBinding;
import app.wallet.pay.databinding.RemoveBankusdtActivityBinding;
import app.wallet.pay.databinding.SafeSettingActivityBinding;
import app.wallet.pay.databinding.SetupPayPwdActivityBinding;
import app.wallet.pay.databinding.SetupPayPwdFragmentOneBinding;
import app.wallet.pay.databinding.SetupPayPwdFragmentTwoBinding;
import app.wallet.pay.databinding.TestCollapsingBinding;
import app.wallet.pay.databinding.VerifyPaypwdFragmentBinding;
import app.wallet.pay.databinding.WalletActivityBinding;
import app.wallet.pay.databinding.WithdrawActivityBinding;
import app.wallet.pay.databinding.WithdrawDetailActivityBinding;
import app.wallet.pay.databinding.WithdrawDetailFragmentBinding;
import app.wallet.pay.databinding.WithdrawDialogBinding;
import app.wallet.pay.databinding.WithdrawRecordActivityBinding;
import app.wallet.pay.databinding.WithdrawResultActivityBinding;
import app.wallet.pay.databinding.WithdrawResultFragmentBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper so the data-binding runtime can ask it for bindings,
 * layout ids and variable names; all lookup tables are static and filled once in static
 * initialisers when the class is first loaded, so every instance shares them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 54 without gaps, in alphabetical order of the layout names; 0 is never
   * used, because a SparseIntArray answers 0 for a missing key and getDataBinder treats 0 as "not
   * one of ours".
   */
  private static final int LAYOUT_WALLETACCOUNTACTIVITY = 1;

  private static final int LAYOUT_WALLETADDBANKCARDACTIVITY = 2;

  private static final int LAYOUT_WALLETADDBANKCARDFRAGMENT = 3;

  private static final int LAYOUT_WALLETADDUSDTACTIVITY = 4;

  private static final int LAYOUT_WALLETADDUSDTFRAGMENT = 5;

  private static final int LAYOUT_WALLETBILLACTIVITY = 6;

  private static final int LAYOUT_WALLETBILLDETAILACTIVITY = 7;

  private static final int LAYOUT_WALLETBILLFRAGMENT = 8;

  private static final int LAYOUT_WALLETCHOOSEBANKCARDDIALOG = 9;

  private static final int LAYOUT_WALLETCHOOSEUSDTDIALOG = 10;

  private static final int LAYOUT_WALLETFINDPAYPWDACTIVITY = 11;

  private static final int LAYOUT_WALLETFINDPAYPWDFRAGMENTONE = 12;

  private static final int LAYOUT_WALLETFINDPAYPWDFRAGMENTTHREE = 13;

  private static final int LAYOUT_WALLETFINDPAYPWDFRAGMENTTWO = 14;

  private static final int LAYOUT_WALLETMODIFYPAYPWDACTIVITY = 15;

  private static final int LAYOUT_WALLETMODIFYPAYPWDFRAGMENTTHREE = 16;

  private static final int LAYOUT_WALLETMODIFYPAYPWDFRAGMENTTWO = 17;

  private static final int LAYOUT_WALLETMYBANKCARDACTIVITY = 18;

  private static final int LAYOUT_WALLETMYBANKUSDTACTIVITY = 19;

  private static final int LAYOUT_WALLETOPENREDPAPERDIALOG = 20;

  private static final int LAYOUT_WALLETOPENWALLETACTIVITY = 21;

  private static final int LAYOUT_WALLETPAPERCARDDIALOG = 22;

  private static final int LAYOUT_WALLETPAPERPACKETDIALOG = 23;

  private static final int LAYOUT_WALLETPAPERDETAILACTIVITY = 24;

  private static final int LAYOUT_WALLETRECHARGEACTIVITY = 25;

  private static final int LAYOUT_WALLETRECHARGEDIALOG = 26;

  private static final int LAYOUT_WALLETRECHARGERESULTACTIVITY = 27;

  private static final int LAYOUT_WALLETRECHARGERESULTFRAGMENTFAILED = 28;

  private static final int LAYOUT_WALLETRECHARGERESULTFRAGMENTPROCESS = 29;

  private static final int LAYOUT_WALLETRECHARGERESULTFRAGMENTSUCCESS = 30;

  private static final int LAYOUT_WALLETREDPACKETACTIVITY = 31;

  private static final int LAYOUT_WALLETREDPACKETRECEIVEFRAGMENT = 32;

  private static final int LAYOUT_WALLETREDPACKETSENDFRAGMENT = 33;

  private static final int LAYOUT_WALLETREDPAPERACTIVITY = 34;

  private static final int LAYOUT_WALLETREDPAPERDIALOG = 35;

  private static final int LAYOUT_WALLETREDPAPERP2PFRAGMENT = 36;

  private static final int LAYOUT_WALLETREDPAPERPINFRAGMENT = 37;

  private static final int LAYOUT_WALLETREDPAPERSINGLEFRAGMENT = 38;

  private static final int LAYOUT_WALLETREMOVEBANKCARDACTIVITY = 39;

  private static final int LAYOUT_WALLETREMOVEBANKUSDTACTIVITY = 40;

  private static final int LAYOUT_WALLETSAFESETTINGACTIVITY = 41;

  private static final int LAYOUT_WALLETSETUPPAYPWDACTIVITY = 42;

  private static final int LAYOUT_WALLETSETUPPAYPWDFRAGMENTONE = 43;

  private static final int LAYOUT_WALLETSETUPPAYPWDFRAGMENTTWO = 44;

  private static final int LAYOUT_WALLETTESTCOLLAPSING = 45;

  private static final int LAYOUT_WALLETVERIFYPAYPWDFRAGMENT = 46;

  private static final int LAYOUT_WALLETWALLETACTIVITY = 47;

  private static final int LAYOUT_WALLETWITHDRAWACTIVITY = 48;

  private static final int LAYOUT_WALLETWITHDRAWDETAILACTIVITY = 49;

  /**
   * Id 50 is the highest value handled by createFirstGroupBinding, since (50 - 1) / 50 is 0 in
   * integer division.
   */
  private static final int LAYOUT_WALLETWITHDRAWDETAILFRAGMENT = 50;

  /**
   * Id 51 is the first value routed to createSecondGroupBinding: (51 - 1) / 50 is 1, so inserting
   * or renumbering a constant around this point moves layouts between the two creation methods.
   */
  private static final int LAYOUT_WALLETWITHDRAWDIALOG = 51;

  private static final int LAYOUT_WALLETWITHDRAWRECORDACTIVITY = 52;

  private static final int LAYOUT_WALLETWITHDRAWRESULTACTIVITY = 53;

  private static final int LAYOUT_WALLETWITHDRAWRESULTFRAGMENT = 54;

  /**
   * Maps each R2 layout value to its dense local id; the initial capacity of 54 matches the number
   * of entries put in the static block, so the array need not grow while it is filled.
   */
  public static final SparseIntArray layoutIndexes = new SparseIntArray(54);

  static {
    // Every LAYOUT_ constant gets exactly one entry here; a layout left out would make
    // getDataBinder return null for it, and two R2 values that were equal would collapse into one
    // key, with the later put replacing the earlier local id.
    layoutIndexes.put(R2.wallet_account_activity, LAYOUT_WALLETACCOUNTACTIVITY);
    layoutIndexes.put(R2.wallet_add_bankcard_activity, LAYOUT_WALLETADDBANKCARDACTIVITY);
    layoutIndexes.put(R2.wallet_add_bankcard_fragment, LAYOUT_WALLETADDBANKCARDFRAGMENT);
    layoutIndexes.put(R2.wallet_add_usdt_activity, LAYOUT_WALLETADDUSDTACTIVITY);
    layoutIndexes.put(R2.wallet_add_usdt_fragment, LAYOUT_WALLETADDUSDTFRAGMENT);
    layoutIndexes.put(R2.wallet_bill_activity, LAYOUT_WALLETBILLACTIVITY);
    layoutIndexes.put(R2.wallet_bill_detail_activity, LAYOUT_WALLETBILLDETAILACTIVITY);
    layoutIndexes.put(R2.wallet_bill_fragment, LAYOUT_WALLETBILLFRAGMENT);
    layoutIndexes.put(R2.wallet_choose_bankcard_dialog, LAYOUT_WALLETCHOOSEBANKCARDDIALOG);
    layoutIndexes.put(R2.wallet_choose_usdt_dialog, LAYOUT_WALLETCHOOSEUSDTDIALOG);
    layoutIndexes.put(R2.wallet_find_pay_pwd_activity, LAYOUT_WALLETFINDPAYPWDACTIVITY);
    layoutIndexes.put(R2.wallet_find_pay_pwd_fragment_one, LAYOUT_WALLETFINDPAYPWDFRAGMENTONE);
    layoutIndexes.put(R2.wallet_find_pay_pwd_fragment_three, LAYOUT_WALLETFINDPAYPWDFRAGMENTTHREE);
    layoutIndexes.put(R2.wallet_find_pay_pwd_fragment_two, LAYOUT_WALLETFINDPAYPWDFRAGMENTTWO);
    layoutIndexes.put(R2.wallet_modify_pay_pwd_activity, LAYOUT_WALLETMODIFYPAYPWDACTIVITY);
    layoutIndexes.put(R2.wallet_modify_pay_pwd_fragment_three, LAYOUT_WALLETMODIFYPAYPWDFRAGMENTTHREE);
    layoutIndexes.put(R2.wallet_modify_pay_pwd_fragment_two, LAYOUT_WALLETMODIFYPAYPWDFRAGMENTTWO);
    layoutIndexes.put(R2.wallet_my_bankcard_activity, LAYOUT_WALLETMYBANKCARDACTIVITY);
    layoutIndexes.put(R2.wallet_my_bankusdt_activity, LAYOUT_WALLETMYBANKUSDTACTIVITY);
    layoutIndexes.put(R2.wallet_open_redpaper_dialog, LAYOUT_WALLETOPENREDPAPERDIALOG);
    layoutIndexes.put(R2.wallet_open_wallet_activity, LAYOUT_WALLETOPENWALLETACTIVITY);
    layoutIndexes.put(R2.wallet_paper_card_dialog, LAYOUT_WALLETPAPERCARDDIALOG);
    layoutIndexes.put(R2.wallet_paper_packet_dialog, LAYOUT_WALLETPAPERPACKETDIALOG);
    layoutIndexes.put(R2.wallet_paperdetail_activity, LAYOUT_WALLETPAPERDETAILACTIVITY);
    layoutIndexes.put(R2.wallet_recharge_activity, LAYOUT_WALLETRECHARGEACTIVITY);
    layoutIndexes.put(R2.wallet_recharge_dialog, LAYOUT_WALLETRECHARGEDIALOG);
    layoutIndexes.put(R2.wallet_recharge_result_activity, LAYOUT_WALLETRECHARGERESULTACTIVITY);
    layoutIndexes.put(R2.wallet_recharge_result_fragment_failed, LAYOUT_WALLETRECHARGERESULTFRAGMENTFAILED);
    layoutIndexes.put(R2.wallet_recharge_result_fragment_process, LAYOUT_WALLETRECHARGERESULTFRAGMENTPROCESS);
    layoutIndexes.put(R2.wallet_recharge_result_fragment_success, LAYOUT_WALLETRECHARGERESULTFRAGMENTSUCCESS);
    layoutIndexes.put(R2.wallet_redpacket_activity, LAYOUT_WALLETREDPACKETACTIVITY);
    layoutIndexes.put(R2.wallet_redpacket_receive_fragment, LAYOUT_WALLETREDPACKETRECEIVEFRAGMENT);
    layoutIndexes.put(R2.wallet_redpacket_send_fragment, LAYOUT_WALLETREDPACKETSENDFRAGMENT);
    layoutIndexes.put(R2.wallet_redpaper_activity, LAYOUT_WALLETREDPAPERACTIVITY);
    layoutIndexes.put(R2.wallet_redpaper_dialog, LAYOUT_WALLETREDPAPERDIALOG);
    layoutIndexes.put(R2.wallet_redpaper_p2p_fragment, LAYOUT_WALLETREDPAPERP2PFRAGMENT);
    layoutIndexes.put(R2.wallet_redpaper_pin_fragment, LAYOUT_WALLETREDPAPERPINFRAGMENT);
    layoutIndexes.put(R2.wallet_redpaper_single_fragment, LAYOUT_WALLETREDPAPERSINGLEFRAGMENT);
    layoutIndexes.put(R2.wallet_remove_bankcard_activity, LAYOUT_WALLETREMOVEBANKCARDACTIVITY);
    layoutIndexes.put(R2.wallet_remove_bankusdt_activity, LAYOUT_WALLETREMOVEBANKUSDTACTIVITY);
    layoutIndexes.put(R2.wallet_safe_setting_activity, LAYOUT_WALLETSAFESETTINGACTIVITY);
    layoutIndexes.put(R2.wallet_setup_pay_pwd_activity, LAYOUT_WALLETSETUPPAYPWDACTIVITY);
    layoutIndexes.put(R2.wallet_setup_pay_pwd_fragment_one, LAYOUT_WALLETSETUPPAYPWDFRAGMENTONE);
    layoutIndexes.put(R2.wallet_setup_pay_pwd_fragment_two, LAYOUT_WALLETSETUPPAYPWDFRAGMENTTWO);
    layoutIndexes.put(R2.wallet_test_collapsing, LAYOUT_WALLETTESTCOLLAPSING);
    layoutIndexes.put(R2.wallet_verify_paypwd_fragment, LAYOUT_WALLETVERIFYPAYPWDFRAGMENT);
    layoutIndexes.put(R2.wallet_wallet_activity, LAYOUT_WALLETWALLETACTIVITY);
    layoutIndexes.put(R2.wallet_withdraw_activity, LAYOUT_WALLETWITHDRAWACTIVITY);
    layoutIndexes.put(R2.wallet_withdraw_detail_activity, LAYOUT_WALLETWITHDRAWDETAILACTIVITY);
    layoutIndexes.put(R2.wallet_withdraw_detail_fragment, LAYOUT_WALLETWITHDRAWDETAILFRAGMENT);
    layoutIndexes.put(R2.wallet_withdraw_dialog, LAYOUT_WALLETWITHDRAWDIALOG);
    layoutIndexes.put(R2.wallet_withdraw_record_activity, LAYOUT_WALLETWITHDRAWRECORDACTIVITY);
    layoutIndexes.put(R2.wallet_withdraw_result_activity, LAYOUT_WALLETWITHDRAWRESULTACTIVITY);
    // The last entry fills local id 54, which lands in the second creation group; the table,
    // LayoutIdLookup and the two switch statements must all list the same 54 layouts for lookups
    // in both directions to agree.
    layoutIndexes.put(R2.wallet_withdraw_result_fragment, LAYOUT_WALLETWITHDRAWRESULTFRAGMENT);
  }

  /**
   * Resolves a single root view: translate the layout value to a local id, require a tag on the
   * view, then hand off to the creation method for that id's block of fifty; null is returned only
   * when the layout is not in layoutIndexes.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that is absent, so an R2 value this mapper does not
    // know yields 0 rather than an exception.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    // Only positive ids are ours; 0 from the lookup means the layout belongs elsewhere, and the
    // method falls through to return null without touching the view.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, so the creation methods compare the same object
      // that was null-checked.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view carries no tag cannot be matched to a binding, so this
        // fails loudly instead of returning null, which would look like "not our layout".
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 per creation method
      switch((localizedLayoutId - 1) / 50) {
        // Local ids 1 to 50 give (id - 1) / 50 == 0; for example the account activity, id 1, gives
        // 0 / 50 = 0 and goes to the first group.
        case 0:
          return createFirstGroupBinding(bindingComponent, view, localizedLayoutId, tag);
        // Ids 51 to 54 give 1; for example the withdraw result fragment, id 54, gives 53 / 50 = 1
        // and goes to the second group. With at most 54 ids no other group number can occur.
        case 1:
          return createSecondGroupBinding(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Reached only for layouts missing from layoutIndexes, since both groups throw or return for
    // every id in 1 to 54; null signals to the caller that this mapper has no binding for the
    // layout.
    return null;
  }

  /**
   * Builds the binding for local ids 1 to 50 and is public so it can be called directly; it
   * expects the tag already checked for null by getDataBinder, and an id outside 1 to 50 falls
   * through to null.
   */
  public final ViewDataBinding createFirstGroupBinding(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    // The case order follows the constant values, which in turn follow alphabetical layout names;
    // that is why the find and modify password flows list fragment three before fragment two.
    switch(localizedLayoutId) {
        // Every case has the same shape: match the exact tag string for that layout, construct its
        // binding from the component and view, or throw if the tag differs.
        case  LAYOUT_WALLETACCOUNTACTIVITY: {
          // Calling equals on the string literal means a tag that is not a String, or a String for
          // another layout, simply fails the match instead of throwing a ClassCastException.
          if ("layout/wallet_account_activity_0".equals(tag)) {
            return new AccountActivityBinding(bindingComponent, view);
          }
          // A view whose layout value says one layout but whose tag names another, or a different
          // variant of it, is rejected here with the received tag in the message to help trace the
          // mismatch.
          throw new IllegalArgumentException("The tag for wallet_account_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETADDBANKCARDACTIVITY: {
          if ("layout/wallet_add_bankcard_activity_0".equals(tag)) {
            return new AddBankcardActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_add_bankcard_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETADDBANKCARDFRAGMENT: {
          if ("layout/wallet_add_bankcard_fragment_0".equals(tag)) {
            return new AddBankcardFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_add_bankcard_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETADDUSDTACTIVITY: {
          if ("layout/wallet_add_usdt_activity_0".equals(tag)) {
            return new AddUsdtActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_add_usdt_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETADDUSDTFRAGMENT: {
          if ("layout/wallet_add_usdt_fragment_0".equals(tag)) {
            return new AddUsdtFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_add_usdt_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETBILLACTIVITY: {
          if ("layout/wallet_bill_activity_0".equals(tag)) {
            return new BillActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_bill_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETBILLDETAILACTIVITY: {
          if ("layout/wallet_bill_detail_activity_0".equals(tag)) {
            return new BillDetailActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_bill_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETBILLFRAGMENT: {
          if ("layout/wallet_bill_fragment_0".equals(tag)) {
            return new BillFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_bill_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETCHOOSEBANKCARDDIALOG: {
          if ("layout/wallet_choose_bankcard_dialog_0".equals(tag)) {
            return new ChooseBankcardDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_choose_bankcard_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETCHOOSEUSDTDIALOG: {
          if ("layout/wallet_choose_usdt_dialog_0".equals(tag)) {
            return new ChooseUsdtDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_choose_usdt_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETFINDPAYPWDACTIVITY: {
          if ("layout/wallet_find_pay_pwd_activity_0".equals(tag)) {
            return new FindPayPwdActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_find_pay_pwd_activity is invalid. Received: " + tag);
        }
        // Fragment one has id 12, fragment three id 13 and fragment two id 14, matching their
        // alphabetical order rather than their numeric suffixes.
        case  LAYOUT_WALLETFINDPAYPWDFRAGMENTONE: {
          if ("layout/wallet_find_pay_pwd_fragment_one_0".equals(tag)) {
            return new FindPayPwdFragmentOneBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_find_pay_pwd_fragment_one is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETFINDPAYPWDFRAGMENTTHREE: {
          if ("layout/wallet_find_pay_pwd_fragment_three_0".equals(tag)) {
            return new FindPayPwdFragmentThreeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_find_pay_pwd_fragment_three is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETFINDPAYPWDFRAGMENTTWO: {
          if ("layout/wallet_find_pay_pwd_fragment_two_0".equals(tag)) {
            return new FindPayPwdFragmentTwoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_find_pay_pwd_fragment_two is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETMODIFYPAYPWDACTIVITY: {
          if ("layout/wallet_modify_pay_pwd_activity_0".equals(tag)) {
            return new ModifyPayPwdActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_modify_pay_pwd_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETMODIFYPAYPWDFRAGMENTTHREE: {
          if ("layout/wallet_modify_pay_pwd_fragment_three_0".equals(tag)) {
            return new ModifyPayPwdFragmentThreeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_modify_pay_pwd_fragment_three is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETMODIFYPAYPWDFRAGMENTTWO: {
          if ("layout/wallet_modify_pay_pwd_fragment_two_0".equals(tag)) {
            return new ModifyPayPwdFragmentTwoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_modify_pay_pwd_fragment_two is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETMYBANKCARDACTIVITY: {
          if ("layout/wallet_my_bankcard_activity_0".equals(tag)) {
            return new MyBankcardActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_my_bankcard_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETMYBANKUSDTACTIVITY: {
          if ("layout/wallet_my_bankusdt_activity_0".equals(tag)) {
            return new MyBankusdtActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_my_bankusdt_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETOPENREDPAPERDIALOG: {
          if ("layout/wallet_open_redpaper_dialog_0".equals(tag)) {
            return new OpenRedpaperDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_open_redpaper_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETOPENWALLETACTIVITY: {
          if ("layout/wallet_open_wallet_activity_0".equals(tag)) {
            return new OpenWalletActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_open_wallet_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETPAPERCARDDIALOG: {
          if ("layout/wallet_paper_card_dialog_0".equals(tag)) {
            return new PaperCardDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_paper_card_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETPAPERPACKETDIALOG: {
          if ("layout/wallet_paper_packet_dialog_0".equals(tag)) {
            return new PaperPacketDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_paper_packet_dialog is invalid. Received: " + tag);
        }
        // The paper detail activity sorts after the paper packet dialog because its name has no
        // underscore after "paper", giving it id 24.
        case  LAYOUT_WALLETPAPERDETAILACTIVITY: {
          if ("layout/wallet_paperdetail_activity_0".equals(tag)) {
            return new PaperdetailActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_paperdetail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETRECHARGEACTIVITY: {
          if ("layout/wallet_recharge_activity_0".equals(tag)) {
            return new RechargeActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_recharge_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETRECHARGEDIALOG: {
          if ("layout/wallet_recharge_dialog_0".equals(tag)) {
            return new RechargeDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_recharge_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETRECHARGERESULTACTIVITY: {
          if ("layout/wallet_recharge_result_activity_0".equals(tag)) {
            return new RechargeResultActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_recharge_result_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETRECHARGERESULTFRAGMENTFAILED: {
          if ("layout/wallet_recharge_result_fragment_failed_0".equals(tag)) {
            return new RechargeResultFragmentFailedBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_recharge_result_fragment_failed is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETRECHARGERESULTFRAGMENTPROCESS: {
          if ("layout/wallet_recharge_result_fragment_process_0".equals(tag)) {
            return new RechargeResultFragmentProcessBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_recharge_result_fragment_process is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETRECHARGERESULTFRAGMENTSUCCESS: {
          if ("layout/wallet_recharge_result_fragment_success_0".equals(tag)) {
            return new RechargeResultFragmentSuccessBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_recharge_result_fragment_success is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETREDPACKETACTIVITY: {
          if ("layout/wallet_redpacket_activity_0".equals(tag)) {
            return new RedpacketActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_redpacket_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETREDPACKETRECEIVEFRAGMENT: {
          if ("layout/wallet_redpacket_receive_fragment_0".equals(tag)) {
            return new RedpacketReceiveFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_redpacket_receive_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETREDPACKETSENDFRAGMENT: {
          if ("layout/wallet_redpacket_send_fragment_0".equals(tag)) {
            return new RedpacketSendFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_redpacket_send_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETREDPAPERACTIVITY: {
          if ("layout/wallet_redpaper_activity_0".equals(tag)) {
            return new RedpaperActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_redpaper_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETREDPAPERDIALOG: {
          if ("layout/wallet_redpaper_dialog_0".equals(tag)) {
            return new RedpaperDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_redpaper_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETREDPAPERP2PFRAGMENT: {
          if ("layout/wallet_redpaper_p2p_fragment_0".equals(tag)) {
            return new RedpaperP2pFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_redpaper_p2p_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETREDPAPERPINFRAGMENT: {
          if ("layout/wallet_redpaper_pin_fragment_0".equals(tag)) {
            return new RedpaperPinFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_redpaper_pin_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETREDPAPERSINGLEFRAGMENT: {
          if ("layout/wallet_redpaper_single_fragment_0".equals(tag)) {
            return new RedpaperSingleFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_redpaper_single_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETREMOVEBANKCARDACTIVITY: {
          if ("layout/wallet_remove_bankcard_activity_0".equals(tag)) {
            return new RemoveBankcardActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_remove_bankcard_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETREMOVEBANKUSDTACTIVITY: {
          if ("layout/wallet_remove_bankusdt_activity_0".equals(tag)) {
            return new RemoveBankusdtActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_remove_bankusdt_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETSAFESETTINGACTIVITY: {
          if ("layout/wallet_safe_setting_activity_0".equals(tag)) {
            return new SafeSettingActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_safe_setting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETSETUPPAYPWDACTIVITY: {
          if ("layout/wallet_setup_pay_pwd_activity_0".equals(tag)) {
            return new SetupPayPwdActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_setup_pay_pwd_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETSETUPPAYPWDFRAGMENTONE: {
          if ("layout/wallet_setup_pay_pwd_fragment_one_0".equals(tag)) {
            return new SetupPayPwdFragmentOneBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_setup_pay_pwd_fragment_one is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETSETUPPAYPWDFRAGMENTTWO: {
          if ("layout/wallet_setup_pay_pwd_fragment_two_0".equals(tag)) {
            return new SetupPayPwdFragmentTwoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_setup_pay_pwd_fragment_two is invalid. Received: " + tag);
        }
        // Id 45 follows the same tag check as every other case; its binding class is created
        // exactly like the production layouts.
        case  LAYOUT_WALLETTESTCOLLAPSING: {
          if ("layout/wallet_test_collapsing_0".equals(tag)) {
            return new TestCollapsingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_test_collapsing is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETVERIFYPAYPWDFRAGMENT: {
          if ("layout/wallet_verify_paypwd_fragment_0".equals(tag)) {
            return new VerifyPaypwdFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_verify_paypwd_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETWALLETACTIVITY: {
          if ("layout/wallet_wallet_activity_0".equals(tag)) {
            return new WalletActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_wallet_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETWITHDRAWACTIVITY: {
          if ("layout/wallet_withdraw_activity_0".equals(tag)) {
            return new WithdrawActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_withdraw_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETWITHDRAWDETAILACTIVITY: {
          if ("layout/wallet_withdraw_detail_activity_0".equals(tag)) {
            return new WithdrawDetailActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_withdraw_detail_activity is invalid. Received: " + tag);
        }
        // Id 50 is the last case this method can receive from getDataBinder; the withdraw dialog,
        // which alphabetically comes next, is handled by the second group.
        case  LAYOUT_WALLETWITHDRAWDETAILFRAGMENT: {
          if ("layout/wallet_withdraw_detail_fragment_0".equals(tag)) {
            return new WithdrawDetailFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_withdraw_detail_fragment is invalid. Received: " + tag);
        }
    }
    // Reached only when the method is called directly with an id outside 1 to 50, for instance 51,
    // which has no case here.
    return null;
  }

  /**
   * Builds the binding for local ids 51 to 54 with the same tag-match-or-throw rule as the first
   * group; any other id returns null.
   */
  public final ViewDataBinding createSecondGroupBinding(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
        // Local id 51, the first value for which (id - 1) / 50 equals 1.
        case  LAYOUT_WALLETWITHDRAWDIALOG: {
          if ("layout/wallet_withdraw_dialog_0".equals(tag)) {
            return new WithdrawDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_withdraw_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETWITHDRAWRECORDACTIVITY: {
          if ("layout/wallet_withdraw_record_activity_0".equals(tag)) {
            return new WithdrawRecordActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_withdraw_record_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETWITHDRAWRESULTACTIVITY: {
          if ("layout/wallet_withdraw_result_activity_0".equals(tag)) {
            return new WithdrawResultActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_withdraw_result_activity is invalid. Received: " + tag);
        }
        // Local id 54, the highest local id in layoutIndexes, so this case closes the second
        // group.
        case  LAYOUT_WALLETWITHDRAWRESULTFRAGMENT: {
          if ("layout/wallet_withdraw_result_fragment_0".equals(tag)) {
            return new WithdrawResultFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_withdraw_result_fragment is invalid. Received: " + tag);
        }
    }
    // Returned for ids 1 to 50 or unknown ids passed here directly, since this switch only covers
    // 51 to 54.
    return null;
  }

  /**
   * Overload for a layout whose root is several views; it returns null on every path that does not
   * throw, after checking the array, the layout and the first view's tag in that order.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array gives null immediately, so views[0] below is only read when at least
    // one element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same unknown-layout rule as the single-view overload: a missing key reads as 0, and 0 or
    // less means this mapper does not handle the layout.
    if(layoutIndexes.get(layoutId) <= 0) {
      return null;
    }
    // Only the first view's tag is inspected; a known layout whose first view lacks a tag throws
    // rather than returning null.
    if(views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // No layout in the tables above has a case for several root views, so a known layout with a
    // tagged first view still yields null here.
    return null;
  }

  /**
   * Returns a new list on each call holding one instance of each dependent mapper, letting the
   * runtime resolve layouts from the base adapters library and the other modules as well as this
   * one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven add calls below, so the list is filled without resizing.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The androidx base adapters mapper comes first; the other six are module mappers with the
    // same class name, told apart by package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welnolia.common.DataBinderMapperImpl());
    result.add(new com.welnolia.verification.DataBinderMapperImpl());
    result.add(new com.nortanex.androidutils.DataBinderMapperImpl());
    result.add(new com.nortanex.db.DataBinderMapperImpl());
    result.add(new com.nortanex.httpclient.DataBinderMapperImpl());
    result.add(new com.nortanex.imclient.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a view tag back into the R2 layout value, returning 0 for a null tag or a tag that is
   * not in LayoutIdLookup, so callers never see null.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so this early return is what makes null map to 0 instead of to
    // whatever a null key might hold.
    if (tag == null) {
      return 0;
    }
    // The lookup yields a boxed Integer; the null check before returning keeps auto-unboxing from
    // throwing when the tag is unknown, as with "layout/other_0" giving 0.
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Reads the variable name for a binding id from BrIdLookup; SparseArray.get returns null for an
   * id that was never put, such as 4.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIdLookup.brIds.get(localId);
  }

  /**
   * Holds the four binding-variable names keyed by their integer ids, loaded on first use of the
   * nested class.
   */
  public static class BrIdLookup {
    /**
     * Capacity 4 matches the four entries below, ids 0 through 3.
     */
    public static final SparseArray<String> brIds = new SparseArray<String>(4);

    static {
      // Id 0 is "_all", then "data", "view" and "vm" take 1, 2 and 3; convertBrIdToString(3)
      // therefore returns "vm".
      brIds.put(0, "_all");
      brIds.put(1, "data");
      brIds.put(2, "view");
      brIds.put(3, "vm");
    }
  }

  /**
   * Reverse table of layoutIndexes' source: maps the tag string of each layout to its R2 value,
   * used only by getLayoutId; being a nested class, it is filled the first time getLayoutId
   * reaches it.
   */
  public static class LayoutIdLookup {
    /**
     * Capacity 54 matches the entries below; each key must equal, character for character, the
     * literal its layout's case compares against, or getLayoutId and getDataBinder would disagree.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(54);

    static {
      // Keys follow "layout/" plus the layout name plus "_0", the same form the creation methods
      // test, and are put in the same alphabetical order as the local ids.
      layoutIds.put("layout/wallet_account_activity_0", R2.wallet_account_activity);
      layoutIds.put("layout/wallet_add_bankcard_activity_0", R2.wallet_add_bankcard_activity);
      layoutIds.put("layout/wallet_add_bankcard_fragment_0", R2.wallet_add_bankcard_fragment);
      layoutIds.put("layout/wallet_add_usdt_activity_0", R2.wallet_add_usdt_activity);
      layoutIds.put("layout/wallet_add_usdt_fragment_0", R2.wallet_add_usdt_fragment);
      layoutIds.put("layout/wallet_bill_activity_0", R2.wallet_bill_activity);
      layoutIds.put("layout/wallet_bill_detail_activity_0", R2.wallet_bill_detail_activity);
      layoutIds.put("layout/wallet_bill_fragment_0", R2.wallet_bill_fragment);
      layoutIds.put("layout/wallet_choose_bankcard_dialog_0", R2.wallet_choose_bankcard_dialog);
      layoutIds.put("layout/wallet_choose_usdt_dialog_0", R2.wallet_choose_usdt_dialog);
      layoutIds.put("layout/wallet_find_pay_pwd_activity_0", R2.wallet_find_pay_pwd_activity);
      layoutIds.put("layout/wallet_find_pay_pwd_fragment_one_0", R2.wallet_find_pay_pwd_fragment_one);
      layoutIds.put("layout/wallet_find_pay_pwd_fragment_three_0", R2.wallet_find_pay_pwd_fragment_three);
      layoutIds.put("layout/wallet_find_pay_pwd_fragment_two_0", R2.wallet_find_pay_pwd_fragment_two);
      layoutIds.put("layout/wallet_modify_pay_pwd_activity_0", R2.wallet_modify_pay_pwd_activity);
      layoutIds.put("layout/wallet_modify_pay_pwd_fragment_three_0", R2.wallet_modify_pay_pwd_fragment_three);
      layoutIds.put("layout/wallet_modify_pay_pwd_fragment_two_0", R2.wallet_modify_pay_pwd_fragment_two);
      layoutIds.put("layout/wallet_my_bankcard_activity_0", R2.wallet_my_bankcard_activity);
      layoutIds.put("layout/wallet_my_bankusdt_activity_0", R2.wallet_my_bankusdt_activity);
      layoutIds.put("layout/wallet_open_redpaper_dialog_0", R2.wallet_open_redpaper_dialog);
      layoutIds.put("layout/wallet_open_wallet_activity_0", R2.wallet_open_wallet_activity);
      layoutIds.put("layout/wallet_paper_card_dialog_0", R2.wallet_paper_card_dialog);
      layoutIds.put("layout/wallet_paper_packet_dialog_0", R2.wallet_paper_packet_dialog);
      layoutIds.put("layout/wallet_paperdetail_activity_0", R2.wallet_paperdetail_activity);
      layoutIds.put("layout/wallet_recharge_activity_0", R2.wallet_recharge_activity);
      layoutIds.put("layout/wallet_recharge_dialog_0", R2.wallet_recharge_dialog);
      layoutIds.put("layout/wallet_recharge_result_activity_0", R2.wallet_recharge_result_activity);
      layoutIds.put("layout/wallet_recharge_result_fragment_failed_0", R2.wallet_recharge_result_fragment_failed);
      layoutIds.put("layout/wallet_recharge_result_fragment_process_0", R2.wallet_recharge_result_fragment_process);
      layoutIds.put("layout/wallet_recharge_result_fragment_success_0", R2.wallet_recharge_result_fragment_success);
      layoutIds.put("layout/wallet_redpacket_activity_0", R2.wallet_redpacket_activity);
      layoutIds.put("layout/wallet_redpacket_receive_fragment_0", R2.wallet_redpacket_receive_fragment);
      layoutIds.put("layout/wallet_redpacket_send_fragment_0", R2.wallet_redpacket_send_fragment);
      layoutIds.put("layout/wallet_redpaper_activity_0", R2.wallet_redpaper_activity);
      layoutIds.put("layout/wallet_redpaper_dialog_0", R2.wallet_redpaper_dialog);
      layoutIds.put("layout/wallet_redpaper_p2p_fragment_0", R2.wallet_redpaper_p2p_fragment);
      layoutIds.put("layout/wallet_redpaper_pin_fragment_0", R2.wallet_redpaper_pin_fragment);
      layoutIds.put("layout/wallet_redpaper_single_fragment_0", R2.wallet_redpaper_single_fragment);
      layoutIds.put("layout/wallet_remove_bankcard_activity_0", R2.wallet_remove_bankcard_activity);
      layoutIds.put("layout/wallet_remove_bankusdt_activity_0", R2.wallet_remove_bankusdt_activity);
      layoutIds.put("layout/wallet_safe_setting_activity_0", R2.wallet_safe_setting_activity);
      layoutIds.put("layout/wallet_setup_pay_pwd_activity_0", R2.wallet_setup_pay_pwd_activity);
      layoutIds.put("layout/wallet_setup_pay_pwd_fragment_one_0", R2.wallet_setup_pay_pwd_fragment_one);
      layoutIds.put("layout/wallet_setup_pay_pwd_fragment_two_0", R2.wallet_setup_pay_pwd_fragment_two);
      layoutIds.put("layout/wallet_test_collapsing_0", R2.wallet_test_collapsing);
      layoutIds.put("layout/wallet_verify_paypwd_fragment_0", R2.wallet_verify_paypwd_fragment);
      layoutIds.put("layout/wallet_wallet_activity_0", R2.wallet_wallet_activity);
      layoutIds.put("layout/wallet_withdraw_activity_0", R2.wallet_withdraw_activity);
      layoutIds.put("layout/wallet_withdraw_detail_activity_0", R2.wallet_withdraw_detail_activity);
      layoutIds.put("layout/wallet_withdraw_detail_fragment_0", R2.wallet_withdraw_detail_fragment);
      layoutIds.put("layout/wallet_withdraw_dialog_0", R2.wallet_withdraw_dialog);
      layoutIds.put("layout/wallet_withdraw_record_activity_0", R2.wallet_withdraw_record_activity);
      layoutIds.put("layout/wallet_withdraw_result_activity_0", R2.wallet_withdraw_result_activity);
      // The final entry mirrors local id 54; adding a layout means adding it here, to
      // layoutIndexes, to a LAYOUT_ constant and to the switch of its group.
      layoutIds.put("layout/wallet_withdraw_result_fragment_0", R2.wallet_withdraw_result_fragment);
    }
  }
}
