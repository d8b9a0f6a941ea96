package net.ralrolin.authentication;

import java.util.Set;

/**
 * Contract for an account record; implementations hand back their own collections, so callers that
 * mutate a returned set change the user.
 */
public interface IUser
{
    public String getUserName();
    
    public abstract Set<String> getAccessGroups();
    public abstract String getEmail();
    /**
     * Role ids are Integer values such as UserRole.NORMAL.getId().
     */
    public abstract Set<Integer> getRoles();

    public abstract String getClearTextPassword();
    
    /**
     * Return "implementation specific" information that the server can use to verify a client owns the
     * account, without requiring a password. For example, this might be a key and signature
     * (unencrypted) string that the server uses to verify a client can properly digitally sign.
     */
    public abstract String getAuthenticationToken();
    
    public void setAccessGroups(Set<String> accessGroups);
    
}
