package homepage;

/**
 * Back was pressed on the home page.
 */
public class HomePageBackPressEventArgs {
}
