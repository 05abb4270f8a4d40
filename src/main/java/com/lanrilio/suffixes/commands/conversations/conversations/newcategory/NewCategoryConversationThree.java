/*
 * Last step of category creation. It asks for a material name and checks it with
 * Material.matchMaterial. It then builds a SuffixCategory from the name, displayed name and
 * material gathered across the three prompts and adds it to the plugin's list. An unrecognised
 * material ends the conversation without creating anything.
 */
package com.lanrilio.suffixes.commands.conversations.conversations.newcategory;

import com.lanrilio.suffixes.Suffixes;
import com.lanrilio.suffixes.objects.SuffixCategory;
import com.lanrilio.suffixes.utils.MessagesUtil;

import org.bukkit.Material;
import org.bukkit.conversations.Conversable;
import org.bukkit.conversations.ConversationContext;
import org.bukkit.conversations.Prompt;
import org.bukkit.conversations.StringPrompt;

public class NewCategoryConversationThree extends StringPrompt {
    private Suffixes suffixes;

    public NewCategoryConversationThree(Suffixes suffixes) {
        this.suffixes = suffixes;
    }

    @Override
    public String getPromptText(ConversationContext conversationContext) {
        return MessagesUtil.MATERIAL_NAME;
    }

    @Override
    public Prompt acceptInput(ConversationContext conversationContext, String input) {
        conversationContext.setSessionData("material", input);
        Conversable cpo = conversationContext.getForWhom();
        // matchMaterial accepts names case-insensitively, e.g. "diamond" matches DIAMOND. The raw
        // input is stored, not the matched constant's name.
        if (Material.matchMaterial(input) == null) {
            cpo.sendRawMessage(MessagesUtil.PREFIX + MessagesUtil.NOT_A_MATERIAL);
            return END_OF_CONVERSATION;
        }
        // "name" and "displayedName" were set by the first two prompts of this conversation, so
        // all three fields are filled here.
        SuffixCategory category = new SuffixCategory();
        category.setName((String) conversationContext.getSessionData("name"));
        category.setDisplayedName((String) conversationContext.getSessionData("displayedName"));
        category.setMaterial((String) conversationContext.getSessionData("material"));
        suffixes.addCategory(category);
        cpo.sendRawMessage(MessagesUtil.PREFIX + MessagesUtil.CATEGORY_CREATED);
        return END_OF_CONVERSATION;
    }

}
