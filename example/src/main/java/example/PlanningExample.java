package example;

import com.velmedex.planning.ejb.PlanningFacadeLocal;
import com.velvilia.pubserver.plugin.PluginUtils;
import com.velvilia.pubserver.plugin.entitydata.Bucket;
import com.velvilia.pubserver.plugin.interfaces.EntityManagerLocal;

import java.util.List;

import javax.naming.InitialContext;

import stubs.Host;
import stubs.services.EntityManager;

/**
 * Does the publishing server's part and no more: starts the stand-in host, logs a user in, puts
 * the buckets given on the command line into the EntityManager stand-in, and prints the root
 * buckets and their sub buckets as the module's planning facade returns them.
 * <p>
 * Each argument is one bucket, written {@code [parent/]identifier:entity:label}, for example
 * {@code catalog:category:Catalog catalog/shoes:product:Shoes}.
 */
public final class PlanningExample {

    private static final String MODEL = "example";

    private PlanningExample() {
    }

    public static void main(String[] args) throws Exception {
        Host.start();
        String sessionId = Host.login("planner", "example");
        EntityManager.Records records = ((EntityManager) PluginUtils.getPlugin(EntityManager.NAME, sessionId,
                EntityManagerLocal.class)).model(MODEL);
        for (String arg : args) {
            String[] path = arg.split(":", 3)[0].split("/", 2);
            Bucket bucket = new Bucket();
            bucket.setIdentifier(path[path.length - 1]);
            bucket.setEntityBucketId(arg.split(":", 3)[1]);
            bucket.setLabel(arg.split(":", 3)[2]);
            records.buckets.add(bucket);
            if (path.length > 1) {
                records.parents.put(bucket.getIdentifier(), path[0]);
            }
        }

        PlanningFacadeLocal facade = (PlanningFacadeLocal) new InitialContext()
                .lookup("java:global/PlanningFacade/PlanningFacadeBean!com.velmedex.planning.ejb.PlanningFacadeLocal");
        for (Bucket root : facade.getRootBuckets(sessionId, MODEL, "", "", "", null, "")) {
            System.out.println(root.getIdentifier() + " (" + root.getEntityBucketId() + "): " + root.getLabel());
            List<Bucket> subBuckets = facade.getSubBuckets(sessionId, MODEL, root.getIdentifier(),
                    root.getEntityBucketId(), null, false);
            for (Bucket sub : subBuckets) {
                System.out.println("  " + sub.getIdentifier() + " (" + sub.getEntityBucketId() + "): " + sub.getLabel());
            }
        }
    }
}
