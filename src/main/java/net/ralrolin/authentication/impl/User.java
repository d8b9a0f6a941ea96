/*
 * Holds one account's data behind IUser: its user name, clear-text password, email, access group
 * names, integer role ids, registration time and authentication token. Both constructors seed the
 * groups and roles through overridable factory methods, so a subclass can change every new user's
 * starting groups and roles. Identity rests on the user name alone: equals and hashCode ignore
 * every other field.
 */
package net.ralrolin.authentication.impl;

import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import net.ralrolin.authentication.IUser;
import net.ralrolin.authentication.UserRole;

public class User implements IUser
{
    private String _userName;
    private String _clearTextPassword;
    private String _email;

    private Set<String> _accessGroups;

    private Set<Integer> _roles;
    
    private Date _registrationTime;
    private String _authenticationToken;
    
    public User()
    {
        // The factories run during construction, so a subclass override decides the starting
        // groups and roles of each instance.
        _accessGroups = createDefaultGroups();
        _roles = createDefaultRoles();
    }
    
    public User(String userName)
    {
        // Chaining first sets the default groups and roles before the name is stored.
        this();
        
        _userName = userName;
    }
    
    protected Set<String> createDefaultGroups()
    {
        Set<String> defaultGroups = new HashSet<String>();
        defaultGroups.add("__ralrolinAclNone");
        return defaultGroups;
    }
    
    protected Set<Integer> createDefaultRoles()
    {
        Set<Integer> defaultRoles = new HashSet<Integer>();
        defaultRoles.add(UserRole.NORMAL.getId());
        return defaultRoles;
    }
    
    public String getUserName()
    {
        return _userName;
    }

    /**
     * @param username the userName to set
     */
    public void setUserName(String username)
    {
        _userName = username;
    }

    public Set<String> getAccessGroups()
    {
        // Returns the stored set itself, so changes made by the caller change this user's groups.
        return _accessGroups;
    }
    
    public void setAccessGroups(Set<String> accessGroups)
    {
        // Keeps the given set as is; addAccessGroups later adds into it, and a null here makes
        // that call throw.
        _accessGroups = accessGroups;
    }

    public String getEmail()
    {
        return _email;
    }

    /**
     * @param email the email to set
     */
    public void setEmail(String email)
    {
        _email = email;
    }

    public String getClearTextPassword()
    {
        return _clearTextPassword;
    }

    public void setClearTextPassword(String clearTextPassword)
    {
        _clearTextPassword = clearTextPassword;
    }

    public void addAccessGroups(Collection<String> groups)
    {
        // Adds to the current set and keeps the default group; names already present are not
        // duplicated.
        _accessGroups.addAll(groups);
    }
    
    public void setRoles(Collection<Integer> roles)
    {
        // Copies into a new set that replaces the NORMAL default, so later changes to the argument
        // do not reach this user, and a list such as 1, 1, 2 becomes the set {1, 2}.
        _roles = new HashSet<Integer>(roles);
    }
    
    public Set<Integer> getRoles()
    {
        return _roles;
    }
    
    public Date getRegistrationTime()
    {
        return _registrationTime;
    }

    public void setRegistrationTime(Date registrationTime)
    {
        this._registrationTime = registrationTime;
    }
    
    public void overwriteRegistrationTime(Date date)
    {
        _registrationTime = date;
    }

    public String getAuthenticationToken()
    {
        return this._authenticationToken;
    }
    
    public void setAuthenticationToken(String authenticationToken)
    {
        this._authenticationToken = authenticationToken;
    }
    
    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // A null name adds 0, so the hash is 31 * 1 + 0 = 31.
        result = prime * result + ((_userName == null) ? 0 : _userName.hashCode());
        return result;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Compares exact classes, so a subclass instance never equals a plain User, even with the
        // same name.
        if (getClass() != obj.getClass())
            return false;
        User other = (User) obj;
        // Two users whose names are both null count as equal.
        if (_userName == null)
        {
            if (other._userName != null)
                return false;
        }
        else if (!_userName.equals(other._userName))
            return false;
        return true;
    }

 
}
