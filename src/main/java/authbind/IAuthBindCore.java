package authbind;

/**
 * The account-binding core, served through Darts under this key. No file calls a member of it.
 */
public interface IAuthBindCore {
}
