/*
 * Shows the user's profile page through data binding: it inflates the layout, creates a
 * UserPresenter in onActivityCreated, and acts as that presenter's UserView. initViews clears the
 * name fields and attaches click handlers that open the feature screens. showUserInfo fills in the
 * nickname, the user number and a circular avatar, stores the response in UserManager, and decides
 * whether smLayout is shown. serverId is read from SharedPreferences in initViews and later used
 * by both the smLayout click and openP2PSession.
 */
package app.user.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welnolia.newpay.feature.account.AccountActivity;
import com.welnolia.show.feature.collect.MyCollection;
import com.welnolia.show.feature.curr.detail.CurrDetailActivity;
import com.welnolia.show.feature.discover.DiscoverActivity;
import com.welnolia.show.feature.session.p2p.P2PSessionActivity;
import com.welnolia.show.feature.settings.SettingsActivity;
import com.welnolia.show.feature.signin.SignInMainActivity;
import com.welnolia.show.feature.signin.WebViewActivity;
import com.tio.longnong.R;
import com.nortanex.httpclient.model.response.UserCurrResp;
import com.nortanex.qrcode.feature.invitationcode.InvitationCodeActivity;
import com.nortanex.qrcode.feature.qrcode_my.MyQRCodeActivity;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import app.binding.MinePageBinding;
import app.main.core.feature.home.user.presenter.UserPresenter;
import app.main.core.feature.home.user.presenter.UserView;
import app.show.core.util.StringUtil;
import lib.common.data.manager.UserManager;
import app.main.service.ServiceNavigator;
import lib.androidutils.core.tools.SingleClickChecker;
import lib.androidutils.core.listener.SimpleClickListener;
import app.framework.base.ui.BaseFragment;
import shared.core.http.util.UrlUtils;

public class UserFragment extends BaseFragment implements UserView {

    public UserPresenter presenter;
    public MinePageBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept because initViews and showUserInfo reach every view through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.tio_user_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new UserPresenter(this);
        // init() runs only after the binding exists, since onCreateView always runs before
        // onActivityCreated.
        presenter.init();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 刷新
     */
    public void refresh() {
        if (presenter != null) {
            presenter.refresh();
        }
    }

    @Override
    public void onPageChanged(int position) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }

    @Override
    public void initViews() {
        // Both texts stay blank until showUserInfo supplies the loaded values.
        binding.nameView.setText("");
        binding.emailView.setText("");

        // Go by the handlers, not the layout ids: penyouquanLayout opens settings, orderLayout
        // opens discover, modifyInfoLayout opens the CurrDetail screen, walletLayout opens
        // collections, and collectionLayout opens the order list.
        binding.signInView.setOnClickListener(v -> onSignInClick(v));
        binding.penyouquanLayout.setOnClickListener(v -> onSettingsClick(v));
        binding.orderLayout.setOnClickListener(v -> onDiscoverClick(v));
        binding.modifyInfoLayout.setOnClickListener(v -> onCurrClick(v));
        binding.walletLayout.setOnClickListener(v -> onCollectionClick(v));
        // The order-list URL is built once here from the store_url string and the current user id.
        // For example, user 42 gives a link ending in /pages/users/order_list/index?userId=42.
        String orderListUrl = getString(R.string.store_url) + "/pages/users/order_list/index?userId=" + UserManager.getUserId();
        binding.collectionLayout.setOnClickListener(v -> onOrderListClick(orderListUrl, v));
        binding.invitationCodeLayout.setOnClickListener(v -> onInvitationClick(v));
        // SPUtils returns an empty string for a missing key, so the isEmpty check below runs
        // without a null check.
        serverId = SPUtils.getInstance().getString("EXTRA_SERVER_ID");

        // The row gets a click handler only when a server id is stored; showUserInfo later sets
        // its visibility from a separate key.
        if (!serverId.isEmpty()) {
            binding.smLayout.setOnClickListener(v -> onKefuClick(v));
            binding.smLayout.setVisibility(View.VISIBLE);
        } else {
            binding.smLayout.setVisibility(View.GONE);
        }
        binding.serverLayout.setVisibility(View.VISIBLE);
        binding.serverLayout.setOnClickListener(new SimpleClickListener() {
            @Override
            public void onViewClick(View v) {
                ServiceNavigator.getInstance().open(getActivity());
            }
        });

        binding.avatarView.setOnClickListener(v -> onCurrClick(v));
        binding.qrCodeView.setVisibility(View.VISIBLE);                 // 显示二维码图标
        binding.qrCodeView.setOnClickListener(v -> onQrCodeClick(v));
        binding.accountLayout.setOnClickListener(v -> onAccountClick(v));   // 个人中心
    }

    @Override
    public void showUserInfo(UserCurrResp resp) {
        binding.nameView.setText(StringUtil.safe(resp.nick));
        binding.emailView.setText(StringUtil.safe(resp.userno + ""));
        // Glide needs a live activity, so the avatar load is skipped while the fragment is
        // detached.
        if (getActivity() != null) {
            Glide.with(getActivity())
                    .load(UrlUtils.getFullUrl(resp.avatar))
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(binding.avatarView);
        }

        UserManager.update(resp);
        String showKefuStr = SPUtils.getInstance().getString("EXTRA_SHOW_KEFU");
        // The row shows for any stored value except null, an empty string or "0", so "1" shows it
        // and "0" hides it. This overrides the visibility that initViews chose.
        if (showKefuStr != null && !showKefuStr.isEmpty() && !showKefuStr.equals("0")) {
            binding.smLayout.setVisibility(View.VISIBLE);
        } else {
            binding.smLayout.setVisibility(View.GONE);
        }
    }

    public String serverId;

    @Override
    public void openP2PSession() {
        // The id comes from initViews, so it is still null if initViews has not run.
        P2PSessionActivity.start(getActivity(), serverId);
    }

    private void onDiscoverClick(View v) {
        DiscoverActivity.start(getActivity());
    }

    private void onCurrClick(View v) {
        CurrDetailActivity.start(getActivity());
    }

    private void onCollectionClick(View v) {
        MyCollection.start(getActivity(), false);
    }

    private void onOrderListClick(String orderListUrl, View v) {
        WebViewActivity.start(getActivity(), orderListUrl, 3);
    }

    private void onInvitationClick(View v) {
        InvitationCodeActivity.start(getActivity());
    }

    private void onKefuClick(View v) {
        // Opening the service is left to the presenter, which gets the server id stored by
        // initViews.
        presenter.openService(serverId);
    }

    private void onAccountClick(View v) {
        AccountActivity.start(getActivity());
    }

    private void onQrCodeClick(View v) {
        // The QR code screen opens only when SingleClickChecker.check accepts this click.
        if (SingleClickChecker.check(v)) {
            MyQRCodeActivity.start(getActivity());
        }
    }

    private void onSettingsClick(View v) {
        SettingsActivity.start(getActivity());
    }

    private void onSignInClick(View v) {
        SignInMainActivity.start(getActivity());
    }
}
