/*
 * Last step of the chain. It checks that the typed text resolves to a Bukkit Material, then reads
 * this answer and the four earlier ones from session data, builds a SuffixObject and adds it to
 * the chosen category. If the text does not resolve, nothing is added and the conversation ends.
 */
package com.lanrilio.suffixes.commands.conversations.conversations.newsuffix;

import com.lanrilio.suffixes.Suffixes;
import com.lanrilio.suffixes.objects.SuffixObject;
import com.lanrilio.suffixes.utils.MessagesUtil;

import org.bukkit.Material;
import org.bukkit.conversations.Conversable;
import org.bukkit.conversations.ConversationContext;
import org.bukkit.conversations.Prompt;
import org.bukkit.conversations.StringPrompt;

public class NewSuffixConversationFive extends StringPrompt {

    private Suffixes suffixes;

    public NewSuffixConversationFive(Suffixes suffixes) {
        this.suffixes = suffixes;
    }

    public String getPromptText(ConversationContext conversationContext) {
        return MessagesUtil.MATERIAL_NAME;
    }

    public Prompt acceptInput(ConversationContext conversationContext, String input) {
        // Saved under "material" and read back below, so the value stored on the suffix is the
        // text exactly as typed, not the resolved Material.
        conversationContext.setSessionData( "material", input );

        Conversable cpo = conversationContext.getForWhom();

        // matchMaterial returns null for text it cannot resolve. Rejecting that here lets the
        // suffix menu later build an item from the stored text.
        if(Material.matchMaterial(input) == null) {
            cpo.sendRawMessage(MessagesUtil.PREFIX + MessagesUtil.NOT_A_MATERIAL);
            return END_OF_CONVERSATION;
        }
        // These keys must match the ones set by the earlier prompts: "name" in Two,
        // "displayedName" in Three and "permission" in Four.
        String name = (String) conversationContext.getSessionData( "name" );
        String displayedName = (String) conversationContext.getSessionData( "displayedName" );
        String perm = (String) conversationContext.getSessionData( "permission" );
        String material = (String) conversationContext.getSessionData( "material" );

        // The constructor order is name, displayed name, permission, material. The category name
        // was checked to exist in the first step.
        suffixes.addSuffix(new SuffixObject(name, displayedName, perm, material), (String) conversationContext.getSessionData("category"));

        cpo.sendRawMessage(MessagesUtil.PREFIX + MessagesUtil.SUFFIX_CREATED);

        return END_OF_CONVERSATION;
    }

}
