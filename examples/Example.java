// Example for the README: reads the current user, creates an agent pool and lists the
// organization's pools, printing what comes back.
// Usage: Example <server-url> <token> <organization>

import com.branorix.cloud.api.TerraformCloudApiClient;
import com.branorix.cloud.api.client.agent.pools.endpoints.Create;
import com.branorix.cloud.api.client.agent.pools.types.AgentPoolCreateOptions;
import com.branorix.cloud.api.client.agent.pools.types.CreateAgentPoolAttributes;
import com.branorix.cloud.api.client.agent.pools.types.CreateAgentPoolData;
import com.branorix.cloud.api.client.agent.pools.types.CreateAgentPoolRelationships;
import com.branorix.cloud.api.client.user.endpoints.ReadCurrent;
import com.branorix.cloud.api.client.user.types.User;
import com.branorix.cloud.api.client.workspace.types.AgentPool;
import com.branorix.cloud.api.core.ApiException;
import com.branorix.cloud.api.core.BearerAuth;

import java.util.List;

public final class Example {
    public static void main(String[] args) throws Exception {
        // Takes the server URL and token from the first two arguments. Fewer than three arguments
        // ends in ArrayIndexOutOfBoundsException, either here or at the organization lookups
        // below.
        TerraformCloudApiClient client = new TerraformCloudApiClient(args[0], BearerAuth.of(args[1]));

        User user;
        try {
            // Calls the current-user endpoint with an empty request, so a failure here stops the
            // run before any pool is created.
            user = client.user().ReadCurrent(ReadCurrent.Request.builder().build());
        } catch (ApiException e) {
            // A wrong token ends here: status 401, carrying UnauthorizedError.
            System.err.println(e.getClass().getSimpleName() + " (" + e.getMessage() + ") carrying "
                    + e.getError().map(error -> error.getClass().getSimpleName()).orElse("no error object"));
            System.exit(1);
            // This line is never reached after exit. Without it, though, the compiler would not
            // treat user as definitely assigned at the print below.
            return;
        }
        System.out.println("Current user: " + user.getData().getAttributes().getUsername());

        // The body nests the pool's type and name under data. Relationships is built with nothing
        // set.
        AgentPoolCreateOptions options = AgentPoolCreateOptions.builder()
                .data(CreateAgentPoolData.builder()
                        .type("agent-pools")
                        .attributes(CreateAgentPoolAttributes.builder().name("example-pool").build())
                        .relationships(CreateAgentPoolRelationships.builder().build())
                        .build())
                .build();
        // Creates the pool in the organization named by the third argument. An error status comes
        // back as an ApiException that is not caught here, so main throws it.
        AgentPool created = client.agentPools().create(
                Create.Request.builder().organizationName(args[2]).body(options).build());
        System.out.println("Created pool: " + created.getId() + " " + created.getName());

        // Fully qualified because java.util.List is already imported for the result type, and the
        // two names would clash.
        List<AgentPool> pools = client.agentPools().list(
                com.branorix.cloud.api.client.agent.pools.endpoints.List.Request.builder()
                        .organizationName(args[2]).build());
        System.out.println("Pools in " + args[2] + ":");
        // Prints one indented line per pool, id then name. An empty result prints only the header.
        for (AgentPool pool : pools) {
            System.out.println("  " + pool.getId() + " " + pool.getName());
        }
    }
}
