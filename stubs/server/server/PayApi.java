package server;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.ApiServer.Action;
import server.ApiServer.Call;
import server.ApiServer.Refusal;

/**
 * The API server's wallet paths: real-name info, balance, bank cards (the card number is checked: 16 to 19 digits
 * with a valid check digit) and USDT addresses, on each user's wallet (State.Wallet; a user the seed gives none
 * has an empty one).
 */
public class PayApi {

    static void register(Map<String, Action> actions) {
        actions.put("/mytio/pay/realinfo.tio_x", PayApi::realInfo);
        actions.put("/mytio/pay/getwalletinfo.tio_x", call -> Map.of("money", yuan(wallet(call).balance)));
        actions.put("/mytio/pay/bankcardlist.tio_x", call -> Map.of("list", wallet(call).cards));
        actions.put("/mytio/pay/checkcardno.tio_x", call -> {
            checkCardNo(call.param("cardno"));
            return null;
        });
        actions.put("/mytio/pay/bindcardconfirm.tio_x", PayApi::bindCard);
        actions.put("/mytio/pay/removebankcard.tio_x", PayApi::removeCard);
        actions.put("/mytio/pay/bankusdtlist.tio_x", call -> Map.of("list", wallet(call).usdts));
        actions.put("/mytio/pay/bindusdtconfirm.tio_x", PayApi::bindUsdt);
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

    private static boolean isBlank(String text) {
        return text == null || text.isBlank();
    }
}
