package server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.ApiServer.Action;
import server.ApiServer.Call;
import server.ApiServer.Refusal;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * The API server's wallet paths: real-name info, balance, bank cards (the card number is checked: 16 to 19 digits
 * with a valid check digit), USDT addresses and red packets, on each user's wallet (State.Wallet; a user the seed
 * gives none has an empty one).
 */
public class PayApi {

    static void register(Map<String, Action> actions) {
        actions.put("/mytio/pay/realinfo.tio_x", PayApi::realInfo);
        actions.put("/mytio/pay/getwalletinfo.tio_x", call -> {
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("money", yuan(wallet(call).balance));
            info.put("merchantId", wallet(call).merchantId);
            return info;
        });
        actions.put("/mytio/pay/bankcardlist.tio_x", call -> Map.of("list", wallet(call).cards));
        actions.put("/mytio/pay/checkcardno.tio_x", call -> {
            checkCardNo(call.param("cardno"));
            return null;
        });
        actions.put("/mytio/pay/bindcardconfirm.tio_x", PayApi::bindCard);
        actions.put("/mytio/pay/removebankcard.tio_x", PayApi::removeCard);
        actions.put("/mytio/pay/bankusdtlist.tio_x", call -> Map.of("list", wallet(call).usdts));
        actions.put("/mytio/pay/bindusdtconfirm.tio_x", PayApi::bindUsdt);
        actions.put("/mytio/pay/initredpacket.tio_x", PayApi::sendRedPacket);
        actions.put("/mytio/pay/grabredpacket.tio_x", PayApi::grabRedPacket);
    }

    static State.Wallet wallet(Call call) throws Refusal {
        return ApiServer.state.wallets.computeIfAbsent(call.user().id, id -> new State.Wallet());
    }

    /** 1234 fen as "12.34". */
    static String yuan(long fen) {
        return String.format("%d.%02d", fen / 100, fen % 100);
    }

    private static Object realInfo(Call call) throws Refusal {
        State.RealName real = wallet(call).realName;
        if (real == null) return null;
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("name", real.name);
        info.put("cardno", real.cardno);
        info.put("mobile", call.user().phone);
        return info;
    }

    private static void checkCardNo(String cardno) throws Refusal {
        if (cardno == null || !cardno.matches("\\d{16,19}")) throw new Refusal("银行卡号有误");
        int sum = 0;
        for (int i = 0; i < cardno.length(); i++) {
            int digit = cardno.charAt(cardno.length() - 1 - i) - '0';
            if (i % 2 == 1) digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            sum += digit;
        }
        if (sum % 10 != 0) throw new Refusal("银行卡号有误");
    }

    private static Object bindCard(Call call) throws Refusal {
        checkCardNo(call.param("cardno"));
        State.Card card = new State.Card();
        card.cardno = call.param("cardno");
        card.name = call.param("name");
        card.bank = call.param("bank");
        card.phone = call.param("phone");
        if (isBlank(card.name) || isBlank(card.bank) || isBlank(card.phone)) throw new Refusal("请填写持卡人、开户银行和手机号");
        List<State.Card> cards = wallet(call).cards;
        card.id = cards.stream().mapToInt(c -> c.id).max().orElse(0) + 1;
        cards.add(card);
        return Map.of("id", card.id);
    }

    private static Object removeCard(Call call) throws Refusal {
        if (!wallet(call).cards.removeIf(c -> String.valueOf(c.id).equals(call.param("id")))) throw new Refusal("银行卡不存在");
        return null;
    }

    private static Object bindUsdt(Call call) throws Refusal {
        State.Usdt usdt = new State.Usdt();
        usdt.address = call.param("address");
        if (isBlank(usdt.address)) throw new Refusal("USDT地址不能为空");
        List<State.Usdt> usdts = wallet(call).usdts;
        usdt.id = usdts.stream().mapToInt(u -> u.id).max().orElse(0) + 1;
        usdts.add(usdt);
        return Map.of("id", usdt.id);
    }

    /**
     * Pays a red packet into a chat of the user's (its chat param): the signature (sign, the MD5 of paypwd and the
     * user's uid), the pay password (paypwd, its MD5), the merchant id and the balance are checked, then the amount
     * (yuan) leaves the balance and the packet, num equal shares of at least 0.01 each, goes into the chat as a
     * red-packet message {id, remark}. Answers the packet's id.
     */
    private static Object sendRedPacket(Call call) throws Refusal {
        State.User me = call.user();
        State.Wallet wallet = wallet(call);
        String paypwd = String.valueOf(call.param("paypwd"));
        if (!md5(paypwd + me.id).equals(call.param("sign"))) throw new Refusal("签名错误");
        if (wallet.payPwd == null || !md5(wallet.payPwd).equals(paypwd)) throw new Refusal("支付密码错误");
        if (wallet.merchantId == null || !wallet.merchantId.equals(call.param("merchantid"))) throw new Refusal("商户号有误");
        State.RedPacket packet = chat(call, me);
        try {
            packet.total = new BigDecimal(call.param("amount")).movePointRight(2).longValueExact();
            packet.count = Integer.parseInt(call.param("num"));
        } catch (RuntimeException notANumber) {
            throw new Refusal("请填写金额和个数");
        }
        if (packet.count < 1 || packet.total < packet.count) throw new Refusal("每个红包至少0.01元");
        if (packet.total > wallet.balance) throw new Refusal("余额不足");
        wallet.balance -= packet.total;
        packet.left = packet.total;
        packet.uid = me.id;
        packet.id = ApiServer.state.redPackets.size() + 1;
        ApiServer.state.redPackets.add(packet);
        JsonObject content = new JsonObject();
        content.addProperty("id", packet.id);
        content.addProperty("remark", call.param("remark"));
        ImServer.forwardTo(me, 7, content.toString(), ImServer.group(String.valueOf(packet.groupid)), ImServer.user(packet.touid == null ? 0 : packet.touid));
        return packet.id;
    }

    /**
     * A share of a red packet in a chat of the user's (id, or else the chat param's newest packet still open to the
     * user): once per user and not past its count; each share is an equal one, the last takes what is left. It goes
     * to the balance, and the chat gets the received-packet message {uid, nick, senduid, sendnick}. Answers the
     * share in yuan.
     */
    private static Object grabRedPacket(Call call) throws Refusal {
        State.User me = call.user();
        State.RedPacket chat = call.param("id") == null ? chat(call, me) : null;
        State.RedPacket packet = null;
        for (State.RedPacket p : ApiServer.state.redPackets) {
            boolean member = p.groupid != null ? ImServer.group(String.valueOf(p.groupid)).members.contains(me.id) : me.id == p.uid || me.id == p.touid;
            boolean wanted = chat == null ? String.valueOf(p.id).equals(call.param("id"))
                    : (p.groupid != null ? p.groupid.equals(chat.groupid) : chat.touid != null && (chat.touid == p.uid || chat.touid.equals(p.touid)))
                    && !p.grabbed.contains(me.id) && p.grabbed.size() < p.count;
            if (member && wanted) packet = p;
        }
        if (packet == null) throw new Refusal(chat == null ? "红包不存在" : "没有可领的红包");
        if (packet.grabbed.contains(me.id)) throw new Refusal("你已领过这个红包");
        if (packet.grabbed.size() == packet.count) throw new Refusal("红包已领完");
        long share = packet.grabbed.size() == packet.count - 1 ? packet.left : packet.total / packet.count;
        packet.left -= share;
        packet.grabbed.add(me.id);
        wallet(call).balance += share;
        State.User sender = ImServer.user(packet.uid);
        JsonObject content = new JsonObject();
        content.addProperty("uid", me.id);
        content.addProperty("nick", me.nick);
        content.addProperty("senduid", sender.id);
        content.addProperty("sendnick", sender.nick);
        ImServer.forwardTo(me, 15, content.toString(), ImServer.group(String.valueOf(packet.groupid)),
                packet.groupid != null ? null : ImServer.user(me.id == packet.uid ? packet.touid : packet.uid));
        return yuan(share);
    }

    /** The chat a packet goes into: a group of the user's (groupid) or a friend's one-to-one chat (touid). */
    private static State.RedPacket chat(Call call, State.User me) throws Refusal {
        State.RedPacket chat = new State.RedPacket();
        State.Group group = ImServer.group(call.param("groupid"));
        State.User to = ApiServer.state.users.stream().filter(u -> String.valueOf(u.id).equals(call.param("touid"))).findFirst().orElse(null);
        if (group != null && group.members.contains(me.id)) {
            chat.groupid = group.id;
        } else if (group == null && to != null && ApiServer.state.friends.stream().anyMatch(ProfileApi.friendship(me.id, to.id))) {
            chat.touid = to.id;
        } else {
            throw new Refusal(call.param("groupid") != null ? "你不在该群中" : "对方不是你的好友");
        }
        return chat;
    }

    private static String md5(String text) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes(UTF_8))));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean isBlank(String text) {
        return text == null || text.isBlank();
    }
}
