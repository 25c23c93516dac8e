/*
 * Empty class with no fields or methods; instances carry no data.
 */
package in.melvivan.data;

public class ReservedTypeE {
}
