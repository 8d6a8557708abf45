package stubs.naming;

import java.lang.reflect.Proxy;
import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.OperationNotSupportedException;
import javax.naming.spi.InitialContextFactory;

/**
 * Stand-in for the publishing server's naming service, so that this module runs outside the
 * server. jndi.properties names this factory; every context it makes reads and writes the same
 * bindings, so what the host binds is found by the module's lookups. A context answers lookup,
 * bind, rebind and unbind by the exact name; the rest of javax.naming.Context is not supported.
 */
public class StandInContextFactory implements InitialContextFactory {

    private static final Map<String, Object> BINDINGS = new ConcurrentHashMap<>();

    @Override
    public Context getInitialContext(Hashtable<?, ?> environment) {
        return (Context) Proxy.newProxyInstance(Context.class.getClassLoader(), new Class<?>[] {Context.class},
                (proxy, method, args) -> {
                    String name = args != null && args.length > 0 && args[0] != null ? args[0].toString() : null;
                    switch (method.getName()) {
                        case "lookup":
                            Object bound = BINDINGS.get(name);
                            if (bound == null) {
                                throw new NameNotFoundException(name);
                            }
                            return bound;
                        case "bind":
                        case "rebind":
                            BINDINGS.put(name, args[1]);
                            return null;
                        case "unbind":
                            BINDINGS.remove(name);
                            return null;
                        case "close":
                            return null;
                        case "getEnvironment":
                            return new Hashtable<>(environment);
                        case "toString":
                            return "stand-in naming context";
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "equals":
                            return proxy == args[0];
                        default:
                            throw new OperationNotSupportedException(method.getName());
                    }
                });
    }
}
