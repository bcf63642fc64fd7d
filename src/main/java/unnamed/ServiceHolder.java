/*
 * Eager singleton, created when the class is initialized, that holds one Service built from a
 * fresh FidoDefaults.
 */
package unnamed;

public final class ServiceHolder {
	public static final ServiceHolder instance;
	public final Service service;

	static {
		instance = new ServiceHolder();
	}

	public ServiceHolder() {
		super();
		FidoDefaults defaults = new FidoDefaults();
		this.service = new Service(defaults);
	}
}
