package operation;

/**
 * Status of one operation, carried by ResultHolder.
 */
public class OperationStatus {
}
