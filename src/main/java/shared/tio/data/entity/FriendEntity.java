package shared.tio.data.entity;

/** A friend of the current user, as kept in FriendStore. */
public class FriendEntity {
}
