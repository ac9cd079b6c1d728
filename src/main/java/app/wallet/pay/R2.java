/*
 * Constants that mirror the wallet module's R.layout ids one to one, each field named exactly like
 * its layout; code such as RedPacketView inflates through R2 instead of R. Renaming or removing a
 * layout means changing the matching field here too, or this class no longer compiles.
 */
package app.wallet.pay;

import com.tio.longnong.R;

/**
 * Layout ids of the wallet module, under the names its data-binding mapper reads.
 */
public final class R2 {
    /**
     * Fields are sorted by layout name; keep new ones in that order so each layout appears exactly
     * once.
     */
    public static final int wallet_account_activity = R.layout.wallet_account_activity;
    /**
     * Each value is read from R.layout when this class is initialized, so it matches whatever id
     * the build assigns to that layout.
     */
    public static final int wallet_add_bankcard_activity = R.layout.wallet_add_bankcard_activity;
    public static final int wallet_add_bankcard_fragment = R.layout.wallet_add_bankcard_fragment;
    public static final int wallet_add_usdt_activity = R.layout.wallet_add_usdt_activity;
    public static final int wallet_add_usdt_fragment = R.layout.wallet_add_usdt_fragment;
    public static final int wallet_bill_activity = R.layout.wallet_bill_activity;
    public static final int wallet_bill_detail_activity = R.layout.wallet_bill_detail_activity;
    public static final int wallet_bill_fragment = R.layout.wallet_bill_fragment;
    public static final int wallet_choose_bankcard_dialog = R.layout.wallet_choose_bankcard_dialog;
    public static final int wallet_choose_usdt_dialog = R.layout.wallet_choose_usdt_dialog;
    /**
     * The pay-password fragments are numbered by word, so the sort puts three before two.
     */
    public static final int wallet_find_pay_pwd_activity = R.layout.wallet_find_pay_pwd_activity;
    public static final int wallet_find_pay_pwd_fragment_one = R.layout.wallet_find_pay_pwd_fragment_one;
    public static final int wallet_find_pay_pwd_fragment_three = R.layout.wallet_find_pay_pwd_fragment_three;
    public static final int wallet_find_pay_pwd_fragment_two = R.layout.wallet_find_pay_pwd_fragment_two;
    public static final int wallet_modify_pay_pwd_activity = R.layout.wallet_modify_pay_pwd_activity;
    public static final int wallet_modify_pay_pwd_fragment_three = R.layout.wallet_modify_pay_pwd_fragment_three;
    public static final int wallet_modify_pay_pwd_fragment_two = R.layout.wallet_modify_pay_pwd_fragment_two;
    public static final int wallet_my_bankcard_activity = R.layout.wallet_my_bankcard_activity;
    public static final int wallet_my_bankusdt_activity = R.layout.wallet_my_bankusdt_activity;
    /**
     * The red packet layouts appear under both the paper and the packet spelling, and each name is
     * a separate layout id.
     */
    public static final int wallet_open_redpaper_dialog = R.layout.wallet_open_redpaper_dialog;
    public static final int wallet_open_wallet_activity = R.layout.wallet_open_wallet_activity;
    public static final int wallet_paper_card_dialog = R.layout.wallet_paper_card_dialog;
    public static final int wallet_paper_packet_dialog = R.layout.wallet_paper_packet_dialog;
    public static final int wallet_paperdetail_activity = R.layout.wallet_paperdetail_activity;
    /**
     * The recharge result has one fragment per outcome: failed, process and success.
     */
    public static final int wallet_recharge_activity = R.layout.wallet_recharge_activity;
    public static final int wallet_recharge_dialog = R.layout.wallet_recharge_dialog;
    public static final int wallet_recharge_result_activity = R.layout.wallet_recharge_result_activity;
    public static final int wallet_recharge_result_fragment_failed = R.layout.wallet_recharge_result_fragment_failed;
    public static final int wallet_recharge_result_fragment_process = R.layout.wallet_recharge_result_fragment_process;
    public static final int wallet_recharge_result_fragment_success = R.layout.wallet_recharge_result_fragment_success;
    public static final int wallet_redpacket_activity = R.layout.wallet_redpacket_activity;
    public static final int wallet_redpacket_receive_fragment = R.layout.wallet_redpacket_receive_fragment;
    /**
     * RedPacketView's onCreateView inflates this layout for the send form.
     */
    public static final int wallet_redpacket_send_fragment = R.layout.wallet_redpacket_send_fragment;
    public static final int wallet_redpaper_activity = R.layout.wallet_redpaper_activity;
    public static final int wallet_redpaper_dialog = R.layout.wallet_redpaper_dialog;
    public static final int wallet_redpaper_p2p_fragment = R.layout.wallet_redpaper_p2p_fragment;
    public static final int wallet_redpaper_pin_fragment = R.layout.wallet_redpaper_pin_fragment;
    public static final int wallet_redpaper_single_fragment = R.layout.wallet_redpaper_single_fragment;
    public static final int wallet_remove_bankcard_activity = R.layout.wallet_remove_bankcard_activity;
    public static final int wallet_remove_bankusdt_activity = R.layout.wallet_remove_bankusdt_activity;
    public static final int wallet_safe_setting_activity = R.layout.wallet_safe_setting_activity;
    public static final int wallet_setup_pay_pwd_activity = R.layout.wallet_setup_pay_pwd_activity;
    public static final int wallet_setup_pay_pwd_fragment_one = R.layout.wallet_setup_pay_pwd_fragment_one;
    public static final int wallet_setup_pay_pwd_fragment_two = R.layout.wallet_setup_pay_pwd_fragment_two;
    public static final int wallet_test_collapsing = R.layout.wallet_test_collapsing;
    public static final int wallet_verify_paypwd_fragment = R.layout.wallet_verify_paypwd_fragment;
    public static final int wallet_wallet_activity = R.layout.wallet_wallet_activity;
    /**
     * The withdraw layouts close the list, and the class has no other members.
     */
    public static final int wallet_withdraw_activity = R.layout.wallet_withdraw_activity;
    public static final int wallet_withdraw_detail_activity = R.layout.wallet_withdraw_detail_activity;
    public static final int wallet_withdraw_detail_fragment = R.layout.wallet_withdraw_detail_fragment;
    public static final int wallet_withdraw_dialog = R.layout.wallet_withdraw_dialog;
    public static final int wallet_withdraw_record_activity = R.layout.wallet_withdraw_record_activity;
    public static final int wallet_withdraw_result_activity = R.layout.wallet_withdraw_result_activity;
    /**
     * Adding a layout to the wallet module does not add a field here; it has to be written in by
     * hand.
     */
    public static final int wallet_withdraw_result_fragment = R.layout.wallet_withdraw_result_fragment;
}
