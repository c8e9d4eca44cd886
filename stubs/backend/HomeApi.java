// Stand-in for the app's own REST API: the home and accounts part's endpoints, beside Api's.
package backend;

import backend.Router.ApiError;
import backend.Router.Call;
import backend.Router.Reply;
import backend.Store.User;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

final class HomeApi {

    private final Api api;
    private final JsonNodeFactory json = JsonNodeFactory.instance;

    HomeApi(Store store) {
        this.api = new Api(store);
    }

    void register(Router r) {
        r.add("GET", "cards", this::cards);
        r.add("GET", "cards/{id}", this::card);
    }

    // AccountsApi.getCards -> List<CardApiModel>: the cards issued to the user, in the order they were issued.
    private Reply cards(Call c) throws ApiError {
        User user = api.session(c).user;
        ArrayNode body = json.arrayNode();
        for (ObjectNode card : user.cards) body.add(card.deepCopy());
        return new Reply(200, body);
    }

    // AccountsApi.getCard -> CardApiModel.
    private Reply card(Call c) throws ApiError {
        User user = api.session(c).user;
        String id = c.pathParams.get("id");
        for (ObjectNode card : user.cards) {
            if (card.path("id").asText().equals(id)) return new Reply(200, card.deepCopy());
        }
        throw new ApiError(404, null, "No such card: " + id);
    }
}
