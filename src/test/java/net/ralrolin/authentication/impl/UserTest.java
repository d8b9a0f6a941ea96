/*
 * JUnit tests that pin down how User sets up and shares its access groups and role ids, and how it
 * decides equality. Each test builds fresh users, so no state carries between tests. The anonymous
 * subclasses show that overriding the two create-default hooks replaces the starting groups and
 * roles.
 */
package net.ralrolin.authentication.impl;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.ralrolin.authentication.IUser;
import net.ralrolin.authentication.UserRole;

import org.junit.Test;

public class UserTest
{
    /**
     * Expected starting group set for a user built through either constructor; the role default
     * holds the id of UserRole.NORMAL rather than the constant, because users store ids.
     */
    private static final Set<String> DEFAULT_GROUPS = Collections.singleton("__ralrolinAclNone");
    private static final Set<Integer> DEFAULT_ROLES = Collections.singleton(UserRole.NORMAL.getId());

    @Test
    public void newUserStartsWithDefaults()
    {
        User named = new User("ann");
        assertEquals("ann", named.getUserName());
        // The named and the no-argument constructors must both yield these same defaults.
        for (User user : Arrays.asList(named, new User()))
        {
            assertEquals(DEFAULT_GROUPS, user.getAccessGroups());
            assertEquals(DEFAULT_ROLES, user.getRoles());
        }
    }

    @Test
    public void setsReturnedThroughIUserAreTheUsersOwn()
    {
        IUser user = new User("ann");
        // Changes to the returned sets show up on the next get, so the getters hand out the user's
        // live sets rather than copies.
        user.getAccessGroups().add("admins");
        user.getRoles().add(7);
        assertTrue(user.getAccessGroups().contains("admins"));
        assertTrue(user.getRoles().contains(7));
    }

    @Test
    public void accessGroupsShareTheCallersSet()
    {
        User user = new User("ann");
        Set<String> groups = new HashSet<String>(Arrays.asList("staff"));
        user.setAccessGroups(groups);
        groups.add("admins");
        user.addAccessGroups(Arrays.asList("ops"));
        assertEquals(new HashSet<String>(Arrays.asList("staff", "admins", "ops")), user.getAccessGroups());
        // assertSame proves setAccessGroups keeps the caller's set itself, which is why the later
        // add of "admins" to groups appears in the user.
        assertSame(groups, user.getAccessGroups());
    }

    @Test
    public void addAccessGroupsErrorPaths()
    {
        User user = new User("ann");
        try
        {
            user.addAccessGroups(null);
            fail("null groups accepted");
        }
        catch (NullPointerException expected)
        {
        }
        // Collections.singleton is unmodifiable, and since the set is kept as given,
        // addAccessGroups fails with UnsupportedOperationException.
        user.setAccessGroups(Collections.singleton("staff"));
        try
        {
            user.addAccessGroups(Arrays.asList("admins"));
            fail("unmodifiable set changed");
        }
        catch (UnsupportedOperationException expected)
        {
        }
    }

    @Test
    public void setRolesCopiesItsInput()
    {
        User user = new User("ann");
        List<Integer> roles = new ArrayList<Integer>(Arrays.asList(2));
        user.setRoles(roles);
        // Adding 3 after the call leaves the roles at {2}, so setRoles fills its own set from the
        // List instead of keeping it.
        roles.add(3);
        assertEquals(Collections.singleton(2), user.getRoles());
    }

    @Test
    public void identityIsTheUserName()
    {
        User a = new User("ann");
        a.setEmail("a@example.org");
        User b = new User("ann");
        b.setEmail("b@example.org");
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertEquals(1, new HashSet<User>(Arrays.asList(a, b)).size());
        assertFalse(a.equals(new User("bob")));
        // A user built without a name differs from a named one, yet two such users are equal, so
        // the name comparison must cope with a missing name on either side.
        assertFalse(new User().equals(a));
        assertEquals(new User(), new User());
        // An anonymous subclass with the same name is not equal, so equals also compares the exact
        // class.
        assertFalse(new User("ann") { }.equals(a));
    }

    @Test
    public void subclassDefaultsComeFromTheHooks()
    {
        User user = new User("ann")
        {
            @Override
            protected Set<String> createDefaultGroups()
            {
                return new HashSet<String>(Arrays.asList("guests"));
            }

            @Override
            protected Set<Integer> createDefaultRoles()
            {
                return new HashSet<Integer>(Arrays.asList(9));
            }
        };
        assertEquals(Collections.singleton("guests"), user.getAccessGroups());
        assertEquals(Collections.singleton(9), user.getRoles());
    }
}
