import java.util.Arrays;

import net.ralrolin.authentication.IUser;
import net.ralrolin.authentication.impl.User;

/**
 * Creates a user named by the first argument, adds the other arguments as access groups and prints
 * the record through IUser.
 */
public class UserExample
{
    public static void main(String[] args)
    {
        // Needs at least one argument; with none, args[0] throws ArrayIndexOutOfBoundsException.
        User user = new User(args[0]);
        // With only a name given, the sublist is empty and the groups stay unchanged.
        user.addAccessGroups(Arrays.asList(args).subList(1, args.length));

        IUser record = user;
        System.out.println("user name:     " + record.getUserName());
        System.out.println("access groups: " + record.getAccessGroups());
        System.out.println("role ids:      " + record.getRoles());
    }
}
