/*
 * Tests that run the client against a local API stub, started fresh for each test from a seed
 * file. They cover agent pools, agent tokens, applies, audit trails and the current user. Most
 * tests create their data through the client itself with the createPool, createToken and
 * userUpdate helpers, then read it back or list it and compare. Error cases go through
 * assertError, which checks both the exception type an endpoint throws and the error object it
 * carries. start recreates the stub and client for each test and stop shuts the stub down, so no
 * test sees another's writes.
 */
package com.branorix.cloud.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.branorix.cloud.api.client.agent.pools.endpoints.Create;
import com.branorix.cloud.api.client.agent.pools.endpoints.Delete;
import com.branorix.cloud.api.client.agent.pools.endpoints.Read;
import com.branorix.cloud.api.client.agent.pools.endpoints.Update;
import com.branorix.cloud.api.client.agent.pools.errors.ErrInvalidAgentPoolID;
import com.branorix.cloud.api.client.agent.pools.errors.OrganizationNotFoundError;
import com.branorix.cloud.api.client.agent.pools.exceptions.CreateException;
import com.branorix.cloud.api.client.agent.pools.exceptions.ListException;
import com.branorix.cloud.api.client.agent.pools.exceptions.ReadException;
import com.branorix.cloud.api.client.agent.pools.types.AgentPoolCreateOptions;
import com.branorix.cloud.api.client.agent.pools.types.AgentPoolId;
import com.branorix.cloud.api.client.agent.pools.types.AgentPoolUpdateOptions;
import com.branorix.cloud.api.client.agent.pools.types.CreateAgentPoolAttributes;
import com.branorix.cloud.api.client.agent.pools.types.CreateAgentPoolData;
import com.branorix.cloud.api.client.agent.pools.types.CreateAgentPoolRelationships;
import com.branorix.cloud.api.client.agent.tokens.endpoints.CreateAgentToken;
import com.branorix.cloud.api.client.agent.tokens.endpoints.DestroyAgentToken;
import com.branorix.cloud.api.client.agent.tokens.endpoints.ListAgentTokens;
import com.branorix.cloud.api.client.agent.tokens.endpoints.ShowAgentToken;
import com.branorix.cloud.api.client.agent.tokens.errors.AgentPoolNotFoundError;
import com.branorix.cloud.api.client.agent.tokens.errors.AgentTokenNotFounderError;
import com.branorix.cloud.api.client.agent.tokens.errors.FailureDuringAgentTokenCreationError;
import com.branorix.cloud.api.client.agent.tokens.exceptions.CreateAgentTokenException;
import com.branorix.cloud.api.client.agent.tokens.exceptions.ListAgentTokensException;
import com.branorix.cloud.api.client.agent.tokens.exceptions.ShowAgentTokenException;
import com.branorix.cloud.api.client.agent.tokens.types.AgentTokenId;
import com.branorix.cloud.api.client.agent.tokens.types.AuthenticationTokenData;
import com.branorix.cloud.api.client.agent.tokens.types.AuthenticationTokens;
import com.branorix.cloud.api.client.agent.tokens.types.CreateAgentTokenAttributes;
import com.branorix.cloud.api.client.agent.tokens.types.CreateAgentTokenRequest;
import com.branorix.cloud.api.client.applies.endpoints.ShowApply;
import com.branorix.cloud.api.client.applies.errors.ApplyNotFoundError;
import com.branorix.cloud.api.client.applies.exceptions.ShowApplyException;
import com.branorix.cloud.api.client.applies.types.Applies;
import com.branorix.cloud.api.client.applies.types.ApplyId;
import com.branorix.cloud.api.client.applies.types.DataAttributesStatus;
import com.branorix.cloud.api.client.audit.trails.endpoints.ListAnOrganizationsAuditEvents;
import com.branorix.cloud.api.client.audit.trails.types.AuditTrailList;
import com.branorix.cloud.api.client.commons.errors.MalformedRequestBodyError;
import com.branorix.cloud.api.client.commons.errors.UnauthorizedError;
import com.branorix.cloud.api.client.user.endpoints.ReadCurrent;
import com.branorix.cloud.api.client.user.endpoints.UpdateCurrent;
import com.branorix.cloud.api.client.user.exceptions.UpdateCurrentException;
import com.branorix.cloud.api.client.user.types.User;
import com.branorix.cloud.api.client.user.types.UserUpdateAttributes;
import com.branorix.cloud.api.client.user.types.UserUpdateOptions;
import com.branorix.cloud.api.client.workspace.types.AgentPool;
import com.branorix.cloud.api.core.ApiException;
import com.branorix.cloud.api.core.BearerAuth;
import com.branorix.cloud.api.stubs.ApiServerStub;
import com.branorix.terraform.cloud.api.client.TerraformTerraformCloudApiClient;

import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TerraformCloudApiClientTest {
    /**
     * Default token for every client here; authRules relies on this token being accepted and on
     * "wrong" being refused with 401.
     */
    private static final String TOKEN = "stub-token";

    private ApiServerStub server;

    private TerraformCloudApiClient client;

    @BeforeEach
    void start() throws Exception {
        // A new stub per test, started from stubs/seed.json, keeps pools and tokens made in one
        // test out of the next. The seeded applies, audit events and user come from that file.
        server = ApiServerStub.start(0, Paths.get("stubs", "seed.json"));
        // Built after the stub starts because it needs the stub's URL.
        client = new TerraformCloudApiClient(server.url(), BearerAuth.of(TOKEN));
    }

    @AfterEach
    void stop() {
        // AfterEach runs even when a test fails, so the stub is stopped either way.
        server.stop();
    }

    @Test
    void listsPoolsWithQuerySortAndPaging() throws Exception {
        // Three acme pools, two of them matching "build", plus one in another organization that
        // the organization filter must drop.
        createPool("acme", "alpha-build");
        createPool("acme", "beta-build");
        createPool("acme", "gamma");
        createPool("globex", "delta-build");

        // Trace: the query keeps alpha-build and beta-build, and the descending name sort puts
        // beta-build first. With one pool per page, the second page holds alpha-build alone.
        List<AgentPool> page = client.agentPools().list(
                com.branorix.cloud.api.client.agent.pools.endpoints.List.Request.builder()
                        .organizationName("acme").q("build").sort("-name").pageNumber(2).optionalPageSize(1).build());

        assertEquals(List.of("alpha-build"), names(page));
    }

    @Test
    void createsPool() throws Exception {
        AgentPool created = createPool("acme", "builders");

        assertEquals("builders", created.getName());
        // Listing right after creation checks that the new pool is stored under acme, not only
        // echoed back by create.
        assertEquals(List.of("builders"), names(client.agentPools().list(
                com.branorix.cloud.api.client.agent.pools.endpoints.List.Request.builder()
                        .organizationName("acme").build())));
    }

    @Test
    void readsPool() throws Exception {
        AgentPool created = createPool("acme", "builders");

        // Reads by the id that create returned, wrapped as an AgentPoolId.
        AgentPool read = client.agentPools().read(Read.Request.builder().id(poolId(created)).build());

        assertEquals(created.getId(), read.getId());
        assertEquals("builders", read.getName());
    }

    @Test
    void updatesPoolName() throws Exception {
        AgentPool created = createPool("acme", "builders");

        // The update body sets only type and name; the read that follows checks that the server
        // kept the change.
        client.agentPools().update(Update.Request.builder().id(poolId(created))
                .body(AgentPoolUpdateOptions.builder().type("agent-pools").name("runners").build()).build());

        assertEquals("runners", client.agentPools().read(Read.Request.builder().id(poolId(created)).build()).getName());
    }

    @Test
    void deletesPool() throws Exception {
        AgentPool created = createPool("acme", "builders");

        client.agentPools().delete(Delete.Request.builder().id(poolId(created)).build());

        // A read after delete must fail with the read endpoint's own exception type.
        assertThrows(ReadException.class,
                () -> client.agentPools().read(Read.Request.builder().id(poolId(created)).build()));
    }

    @Test
    void listsAgentTokensWithPaging() throws Exception {
        AgentPoolId pool = poolId(createPool("acme", "builders"));
        createToken(pool, "first");
        createToken(pool, "second");
        createToken(pool, "third");

        // Three tokens at two per page: page one holds first and second, and page two holds only
        // third. The total count still reports all three.
        AuthenticationTokens page = client.agentTokens().listAgentTokens(
                ListAgentTokens.Request.builder().agentPoolId(pool).pageNumber(2).pageSize(2).build());

        assertEquals(List.of("third"), descriptions(page));
        assertEquals(3, page.getMeta().getPagination().getTotalCount());
    }

    @Test
    void showsAgentToken() throws Exception {
        AgentPoolId pool = poolId(createPool("acme", "builders"));
        // The token id comes from the first entry of the create response's data list.
        AgentTokenId id = AgentTokenId.of(createToken(pool, "ci").getData().get(0).getId());

        AuthenticationTokens shown = client.agentTokens().showAgentToken(
                ShowAgentToken.Request.builder().agentPoolId(pool).id(id).build());

        assertEquals(List.of("ci"), descriptions(shown));
        // A second identical request must give an equal object, so the response type has to
        // compare by value.
        assertEquals(shown, client.agentTokens().showAgentToken(
                ShowAgentToken.Request.builder().agentPoolId(pool).id(id).build()));
    }

    @Test
    void createsAgentToken() throws Exception {
        AgentPoolId pool = poolId(createPool("acme", "builders"));

        // create returns the new token inside a list; its attributes must echo the description and
        // carry the token value.
        AuthenticationTokenData created = createToken(pool, "ci").getData().get(0);

        assertEquals("ci", created.getAttributes().getDescription());
        assertTrue(created.getAttributes().getToken().isPresent());
    }

    @Test
    void destroysAgentToken() throws Exception {
        AgentPoolId pool = poolId(createPool("acme", "builders"));
        AgentTokenId id = AgentTokenId.of(createToken(pool, "ci").getData().get(0).getId());

        client.agentTokens().destroyAgentToken(DestroyAgentToken.Request.builder().agentPoolId(pool).id(id).build());

        // After destroy, show must fail, and the exception must carry the token-not-found error
        // object, not just a status.
        ShowAgentTokenException e = assertThrows(ShowAgentTokenException.class, () -> client.agentTokens()
                .showAgentToken(ShowAgentToken.Request.builder().agentPoolId(pool).id(id).build()));
        assertInstanceOf(AgentTokenNotFounderError.class, e.getError().orElseThrow());
    }

    @Test
    void showsApply() throws Exception {
        // Reads an apply held in the seed data; nothing is created first.
        Applies apply = client.applies().showApply(
                ShowApply.Request.builder().id(ApplyId.of("apply-47MBvjwzBG8YKc2v")).build());

        assertEquals(DataAttributesStatus.FINISHED, apply.getData().getAttributes().getStatus());
        assertEquals("sv-TpnsuD3iewwsfeRD",
                apply.getData().getRelationships().getStateVersions().getData().get(0).getId().toString());
        ShowApply.Request running = ShowApply.Request.builder().id(ApplyId.of("apply-9z8y7x6w5v4u3t2s")).build();
        // Two reads of another seeded apply must be equal, which checks that Applies compares by
        // value.
        assertEquals(client.applies().showApply(running), client.applies().showApply(running));
    }

    @Test
    void listsAuditEventsSinceWithPaging() throws Exception {
        // The since filter is expected to leave two events. With one per page, page two holds
        // exactly one, and pagination still counts two.
        AuditTrailList page = client.auditTrails().ListAnOrganizationsAuditEvents(
                ListAnOrganizationsAuditEvents.Request.builder()
                        .since("2026-11-02T00:00:00Z").pageNumber(2).pageSize(1).build());

        assertEquals(1, page.getData().size());
        assertEquals("2026-11-09T17:45:00Z", page.getData().get(0).getTimestamp());
        assertEquals(2, page.getPagination().getTotalCount());
    }

    @Test
    void readsCurrentUser() throws Exception {
        // An empty request has no auth override, so the client's own token is sent.
        User me = client.user().ReadCurrent(ReadCurrent.Request.builder().build());

        assertEquals("ada", me.getData().getAttributes().getUsername());
        // A separately constructed client must read an equal user, since User.equals compares the
        // wrapped data.
        assertEquals(me, new TerraformTerraformCloudApiClient(server.url(), BearerAuth.of(TOKEN)).user()
                .ReadCurrent(ReadCurrent.Request.builder().build()));
    }

    @Test
    void updatesCurrentUser() throws Exception {
        client.user().UpdateCurrent(UpdateCurrent.Request.builder().body(userUpdate("grace")).build());

        assertEquals("grace",
                client.user().ReadCurrent(ReadCurrent.Request.builder().build()).getData().getAttributes().getUsername());
    }

    @Test
    void authRules() throws Exception {
        // A client made without a token must fail with a RuntimeException.
        RuntimeException missing = assertThrows(RuntimeException.class,
                () -> new TerraformCloudApiClient(server.url()).user().ReadCurrent(ReadCurrent.Request.builder().build()));
        // assertThrows would also accept a subclass; this class check requires plain
        // RuntimeException.
        assertEquals(RuntimeException.class, missing.getClass());

        TerraformCloudApiClient wrong = new TerraformCloudApiClient(server.url(), BearerAuth.of("wrong"));
        // The per-request authOverride replaces the client's wrong token for this one call, so the
        // read succeeds.
        assertEquals("ada", wrong.user().ReadCurrent(ReadCurrent.Request.builder().authOverride(BearerAuth.of(TOKEN))
                .build()).getData().getAttributes().getUsername());

        // Without an override, the wrong token reaches the server, which answers 401. That status
        // maps to the list exception carrying UnauthorizedError.
        ListException e = assertThrows(ListException.class, () -> wrong.agentPools().list(
                com.branorix.cloud.api.client.agent.pools.endpoints.List.Request.builder().organizationName("acme").build()));
        assertEquals(401, e.getStatusCode());
        assertInstanceOf(UnauthorizedError.class, e.getError().orElseThrow());
    }

    @Test
    void errorAnswersCarryTheirErrorObjects() throws Exception {
        // Each call here is paired with the exception its endpoint throws and the error object its
        // status should map to. Empty names, descriptions and usernames serve as the invalid
        // inputs.
        assertError(ReadException.class, ErrInvalidAgentPoolID.class,
                () -> client.agentPools().read(Read.Request.builder().id(AgentPoolId.of("apool-missing")).build()));
        assertError(ListException.class, OrganizationNotFoundError.class, () -> client.agentPools().list(
                com.branorix.cloud.api.client.agent.pools.endpoints.List.Request.builder().organizationName("nowhere").build()));
        assertError(CreateException.class, MalformedRequestBodyError.class, () -> createPool("acme", ""));
        assertError(ListAgentTokensException.class, AgentPoolNotFoundError.class, () -> client.agentTokens()
                .listAgentTokens(ListAgentTokens.Request.builder().agentPoolId(AgentPoolId.of("apool-missing")).build()));
        // A real pool is needed so that the token failure comes from the empty description, not
        // from a missing pool.
        AgentPoolId pool = poolId(createPool("acme", "builders"));
        assertError(CreateAgentTokenException.class, FailureDuringAgentTokenCreationError.class,
                () -> createToken(pool, ""));
        assertError(ShowApplyException.class, ApplyNotFoundError.class, () -> client.applies()
                .showApply(ShowApply.Request.builder().id(ApplyId.of("apply-missing")).build()));
        // For updateCurrent, UserServiceErrorDecoder maps 400 or 422 to MalformedRequestBodyError,
        // which this call expects.
        assertError(UpdateCurrentException.class, MalformedRequestBodyError.class, () -> client.user()
                .UpdateCurrent(UpdateCurrent.Request.builder().body(userUpdate("")).build()));
    }

    /**
     * Lets the helper take lambdas that throw checked exceptions; call::run adapts it to JUnit's
     * Executable.
     */
    private interface Call {
        void run() throws Exception;
    }

    private static void assertError(Class<? extends ApiException> exception, Class<?> error, Call call) {
        // assertThrows also passes for subclasses of the expected exception.
        ApiException e = assertThrows(exception, call::run);
        // orElseThrow fails the test when no error object was matched. The exception message,
        // holding status and body, is then shown as the failure text.
        assertInstanceOf(error, e.getError().orElseThrow(), e.getMessage());
    }

    private AgentPool createPool(String organization, String name) throws Exception {
        // Builds the minimal create body: type, name and an empty relationships object.
        AgentPoolCreateOptions options = AgentPoolCreateOptions.builder()
                .data(CreateAgentPoolData.builder().type("agent-pools")
                        .attributes(CreateAgentPoolAttributes.builder().name(name).build())
                        .relationships(CreateAgentPoolRelationships.builder().build()).build())
                .build();
        // The organization travels in the request, not in the body.
        return client.agentPools().create(Create.Request.builder().organizationName(organization).body(options).build());
    }

    private AuthenticationTokens createToken(AgentPoolId pool, String description) throws Exception {
        CreateAgentTokenRequest body = CreateAgentTokenRequest.builder().type("authentication-tokens")
                .attributes(CreateAgentTokenAttributes.builder().description(description).build()).build();
        return client.agentTokens().createAgentToken(
                CreateAgentToken.Request.builder().agentPoolId(pool).body(body).build());
    }

    /**
     * Only username is set, so email stays Optional.empty() in the body.
     */
    private static UserUpdateOptions userUpdate(String username) {
        return UserUpdateOptions.builder().type("users")
                .attributes(UserUpdateAttributes.builder().username(username).build()).build();
    }

    private static AgentPoolId poolId(AgentPool pool) {
        return AgentPoolId.of(pool.getId());
    }

    private static List<String> names(List<AgentPool> pools) {
        return pools.stream().map(AgentPool::getName).collect(Collectors.toList());
    }

    private static List<String> descriptions(AuthenticationTokens tokens) {
        // Maps each token entry to its description, keeping the server's order.
        return tokens.getData().stream().map(t -> t.getAttributes().getDescription()).collect(Collectors.toList());
    }
}
