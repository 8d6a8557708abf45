/*
 * Tests the model bean's listing of entity models per client and its lookup of the session's model
 * name. The helper registers each model in two places: a client file and a model file in the
 * config tree, and an entry in the stubbed entity model manager. The test then maps beta to shop
 * in the publishing planner stub and logs in before querying.
 */
package com.velmedex.planning.ejb.model;

import static org.junit.Assert.assertEquals;

import com.velmedex.planning.ejb.Deployed;
import com.velmedex.server.exception.ServerException;
import com.velvilia.pubserver.entity.EntityModel;
import com.velvilia.pubserver.plugin.entitydata.Client;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import stubs.Host;
import stubs.services.EntityModelManager;
import stubs.services.PublishingPlannerFacade;

public class ModelUtilsBeanTest {

    private static void model(String client, String identifier, String label) throws Exception {
        // An empty file under the client path makes that client's folder exist in the config tree.
        Deployed.configFile("/pubserver/clients/" + client + "/.keep", "");
        Deployed.configFile("/pubserver/pluginconfig/EntityManager/" + client + "/custom/" + identifier + "/model/" + identifier + ".xml", "<model/>");
        EntityModel model = new EntityModel();
        model.setIdentifier(identifier);
        model.setLabel(label);
        // The client id and label are derived from the name, so acme gives acme-id and ACME, as
        // the expected strings below show.
        model.setClient(new Client());
        model.getClient().setIdentifier(client + "-id");
        model.getClient().setLabel(client.toUpperCase());
        Deployed.service(EntityModelManager.JNDI, EntityModelManager.InitPluginLibrary.class).getEntityModelManager()
                .models.put(identifier, model);
    }

    /**
     * Renders each result as model:label@clientId:clientLabel, keeping the order of the results.
     */
    private static List<String> describe(List<ModelResult> results) {
        List<String> result = new ArrayList<>();
        for (ModelResult model : results) {
            result.add(model.getModelIdentifier() + ":" + model.getModelLabel() + "@" + model.getClientIdentifier() + ":" + model.getClientlabel());
        }
        return result;
    }

    @Test
    public void givesTheModelsOfTheClientsAndTheSessionsModelName() throws Exception {
        ModelFacadeLocal models = Deployed.bean("ModelUtilsBean", ModelFacadeLocal.class);
        model("acme", "catalog", "Catalog");
        model("acme", "outlet", "Outlet");
        model("beta", "shop", "Shop");
        Deployed.service(PublishingPlannerFacade.JNDI, PublishingPlannerFacade.class).projectModels.put("beta", "shop");
        String sessionId = Host.login("bob", "beta");

        // All three models across both clients come back, with acme's two before beta's one.
        assertEquals(List.of("catalog:Catalog@acme-id:ACME", "outlet:Outlet@acme-id:ACME", "shop:Shop@beta-id:BETA"),
                describe(models.getModelResults(sessionId)));
        assertEquals(List.of("shop:Shop@beta-id:BETA"), describe(models.getModelsForClient(sessionId, "beta")));
        // The name comes from the projectModels entry that maps beta to shop.
        assertEquals("shop", models.getModelName(sessionId));
    }

    /**
     * An unknown session makes getModelName throw ServerException.
     */
    @Test(expected = ServerException.class)
    public void theModelNameNeedsAnOpenSession() throws Exception {
        Deployed.bean("ModelUtilsBean", ModelFacadeLocal.class).getModelName("no-such-session");
    }
}
