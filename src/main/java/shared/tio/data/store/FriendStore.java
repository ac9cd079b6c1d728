package shared.tio.data.store;

import java.util.ArrayList;
import java.util.List;

import shared.tio.data.entity.FriendEntity;

/** The current user's friends kept in memory; release() frees them. */
public class FriendStore {
    private static final List<FriendEntity> friends = new ArrayList<>();

    public static List<FriendEntity> getFriends() {
        return friends;
    }

    public static void release() {
        friends.clear();
    }
}
