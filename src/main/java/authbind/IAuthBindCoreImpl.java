package authbind;

/**
 * What the ycloud Darts table serves under IAuthBindCore.
 */
public class IAuthBindCoreImpl implements IAuthBindCore {
}
