package gameserver;

/** Test help: game bills for a logged-in phone, as rounds played in a room would leave them. */
public final class HistorySeed {
    public static void bills(String mobile, int count) {
        GameServer.Player p = GameServer.byPhone.get(mobile);
        for (int i = 0; i < count; i++) {
            GameServer.bill(p, 31, 10 + i, null, "");
        }
    }
}
