package net.ralrolin.authentication;

/**
 * Roles a user can hold; a user stores the ids, not the constants.
 */
public enum UserRole
{
    /**
     * Every new User starts with this id as its only role.
     */
    NORMAL(1);

    private final int _id;

    private UserRole(int id)
    {
        _id = id;
    }

    public int getId()
    {
        return _id;
    }
}
